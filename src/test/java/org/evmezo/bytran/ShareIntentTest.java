/*
 * Pins down how ShareIntent builds its send intent from image, thoughts and config paths: each
 * case registers the activity with QtNative, calls share, and unwraps the intent inside the
 * chooser that Robolectric recorded as started. An empty path drops that item.
 */
package org.evmezo.bytran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qtproject.qt5.android.QtNative;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareIntentTest
{
	/**
	 * JUnit makes a new test instance per method, so each case gets its own activity.
	 */
	private final Activity m_activity = Robolectric.setupActivity(Activity.class);

	private Intent share(String image, String thoughts)
	{
		// Set on every call because the registered activity is static and
		// withoutActivityNothingStarts clears it.
		QtNative.setActivity(m_activity);
		ShareIntent.share(image, thoughts, "/c.ini");
		Intent chooser = shadowOf(m_activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
	}

	private static Uri uri(String path)
	{
		return Uri.fromFile(new File(path));
	}

	@Test
	public void imageAndThoughtsShareAllThree()
	{
		Intent sent = share("/i.png", "/t.txt");
		assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
		assertEquals(Arrays.asList(uri("/i.png"), uri("/t.txt"), uri("/c.ini")),
				sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class));
	}

	@Test
	public void oneItemSharesItAlone()
	{
		// The image alone goes out as one image/png stream, without the config file.
		Intent sent = share("/i.png", "");
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("image/png", sent.getType());
		assertEquals(uri("/i.png"), sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));

		// Thoughts without an image still bring the config, so two streams make a multiple send.
		sent = share("", "/t.txt");
		assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
		assertEquals(Arrays.asList(uri("/t.txt"), uri("/c.ini")),
				sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class));
	}

	@Test
	public void withoutActivityNothingStarts()
	{
		QtNative.setActivity(null);
		ShareIntent.share("/i.png", "/t.txt", "/c.ini");
		assertNull(shadowOf(m_activity).getNextStartedActivity());
	}
}
