// Stand-in for Qt for Android's QtNative, which the Qt host brings at run time and no registry serves:
// it only holds the activity that the host registers.
package org.qtproject.qt5.android;

import android.app.Activity;

public class QtNative
{
	private static Activity m_activity = null;

	public static synchronized void setActivity(Activity activity)
	{
		m_activity = activity;
	}

	public static synchronized Activity activity()
	{
		return m_activity;
	}
}
