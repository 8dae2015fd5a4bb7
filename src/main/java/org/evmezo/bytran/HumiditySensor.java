/*
 * Checks on the UI thread whether the device has a relative-humidity sensor and stores "true" or
 * "false" in a static string. The constructor only posts the check, so the string stays null until
 * it runs; each new instance posts it again.
 */
package org.evmezo.bytran;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public class HumiditySensor
{
	private SensorManager sensorManager = null;
	private Sensor humiditySensor = null;
	// Stays null until the UI thread has checked for the sensor
	private static String sensorPresent;

	private final Activity m_MainActivity;

	/**
	 * Returns null when no instance's posted check has run yet.
	 */
	static String isHumiditySensorAvailable()
	{
		return sensorPresent;
	}

	public HumiditySensor(Activity mainActivity)
	{
		m_MainActivity = mainActivity;
		mainActivity.runOnUiThread(new Runnable() {
			public void run()
			{
				sensorManager = (SensorManager) m_MainActivity.getSystemService(Context.SENSOR_SERVICE);
				humiditySensor = sensorManager.getDefaultSensor(Sensor.TYPE_RELATIVE_HUMIDITY);
				if (humiditySensor != null)
					sensorPresent = "true";
				else
					sensorPresent = "false";
			}
		});
	}
}
