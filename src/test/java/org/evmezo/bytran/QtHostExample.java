/*
 * Exercises ShareIntent without assertions: it registers a Robolectric activity with QtNative,
 * constructs HumiditySensor, shares the paths passed as system properties, and prints the action,
 * type and streams of the intent inside the started chooser.
 */
package org.evmezo.bytran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qtproject.qt5.android.QtNative;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Does the Qt host's part: run with -Dtest=QtHostExample -Dimage=... -Dthoughts=... -Dconfig=...
@RunWith(RobolectricTestRunner.class)
public class QtHostExample
{
	@Test
	public void run()
	{
		Activity activity = Robolectric.setupActivity(Activity.class);
		QtNative.setActivity(activity);
		new HumiditySensor(activity);
		System.out.println("humidity sensor: " + HumiditySensor.isHumiditySensorAvailable());
		// An unset property becomes an empty path, which drops that item from the share.
		ShareIntent.share(System.getProperty("image", ""), System.getProperty("thoughts", ""),
				System.getProperty("config", ""));
		Intent sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		System.out.println("action: " + sent.getAction() + ", type: " + sent.getType());
		// An untyped get covers both a single Uri and a list of them.
		Object streams = sent.getExtras() == null ? null : sent.getExtras().get(Intent.EXTRA_STREAM);
		System.out.println("streams: " + streams);
	}
}
