/*
 * Checks that HumiditySensor answers "true" or "false" for whether a relative-humidity sensor
 * exists: each case adds one sensor type to Robolectric's shadow SensorManager, constructs
 * HumiditySensor, then reads the static answer.
 */
package org.evmezo.bytran;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class HumiditySensorTest
{
	private static String availableWith(int sensorType)
	{
		Activity activity = Robolectric.setupActivity(Activity.class);
		SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(sensorType));
		// Built after the sensor is added, so any lookup it makes sees that sensor.
		new HumiditySensor(activity);
		return HumiditySensor.isHumiditySensorAvailable();
	}

	@Test
	public void humiditySensorAnswersTrue()
	{
		assertEquals("true", availableWith(Sensor.TYPE_RELATIVE_HUMIDITY));
	}

	@Test
	public void barometerAloneAnswersFalse()
	{
		// A pressure sensor alone is not a relative-humidity sensor.
		assertEquals("false", availableWith(Sensor.TYPE_PRESSURE));
	}
}
