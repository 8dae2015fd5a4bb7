/*
 * Builds an Android share intent from an image path, a text path and a config path, then opens a
 * chooser on the Qt activity. The config file is sent only when the text path is non-empty. Each
 * sent file is made readable by all users and passed as a file URI. Nothing happens when Qt has no
 * activity.
 */
package org.evmezo.bytran;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import org.qtproject.qt5.android.QtNative;

public class ShareIntent
{
	public static void share(String image_filepath, String thoughts, String config_filepath)
	{
		if (QtNative.activity() != null)
		{
			Intent sendIntent = new Intent();
			// With both paths non-empty, all three files go out together in one multi-send marked
			// text/plain.
			if (image_filepath.length() > 0 && thoughts.length() > 0)
			{
				sendIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
				sendIntent.setType("text/plain");

				ArrayList<Uri> extraStreamUris = new ArrayList<Uri>();
				File image_file = new File(image_filepath);
				image_file.setReadable(true, false);
				Uri image_uri = Uri.fromFile(image_file);

				extraStreamUris.add(image_uri);

				File thought_file = new File(thoughts);
				thought_file.setReadable(true,false);
				Uri thoughts_uri = Uri.fromFile(thought_file);

				extraStreamUris.add(thoughts_uri);

				File config_file = new File(config_filepath);
				config_file.setReadable(true,false);
				Uri config_uri = Uri.fromFile(config_file);

				extraStreamUris.add(config_uri);
				sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, extraStreamUris);
			}
			else
			{
				ArrayList<Uri> extraStreamUris = new ArrayList<Uri>();
				// This branch means at most one of the two paths is non-empty; an image alone is
				// sent as a single PNG stream.
				if (image_filepath.length() > 0)
				{
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent.setType("image/png");
					File file = new File(image_filepath);
					file.setReadable(true,false);
					Uri uri = Uri.fromFile(file);
					sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
				}
				// Reached only without an image here, so the list holds just the text file and the
				// config file.
				if (thoughts.length() > 0)
				{
					sendIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
					sendIntent.setType("text/plain");

					File file = new File(thoughts);
					file.setReadable(true,false);
					Uri uri = Uri.fromFile(file);
					extraStreamUris.add(uri);
					File config_file = new File(config_filepath);
					config_file.setReadable(true,false);
					Uri config_uri = Uri.fromFile(config_file);
					extraStreamUris.add(config_uri);
					sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, extraStreamUris);
				}
			}
			QtNative.activity().startActivity(Intent.createChooser(sendIntent, "Share bytran results.."));
		}
	}
}
