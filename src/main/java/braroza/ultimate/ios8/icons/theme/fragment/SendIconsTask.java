/*
 * Runs an icon request in three stages: onPreExecute notifies the callbacks, doInBackground
 * rebuilds the request folder from the selected card items and then zips and uploads it, and
 * onPostExecute hands the generated appfilter text back. The folder and zip paths are static
 * fields of IconRequestFragment, and the callbacks are read through the fragment each time.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;

import braroza.ultimate.ios8.icons.theme.util.IconRequestItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Locale;

/**
 * Writes the selected apps' icons and their appfilter lines into the request folder, zips it to
 * DEVICE-RELEASE.zip, uploads the app list, then hands the lines to the callbacks for the mail.
 */
final class SendIconsTask extends AsyncTask<Void, Void, StringBuilder>
{
	final IconRequestFragment fragment;

	SendIconsTask(IconRequestFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	protected final void onPreExecute()
	{
		fragment.callbacks.onDone();
	}

	@Override
	protected final StringBuilder doInBackground(Void... params)
	{
		StringBuilder text = new StringBuilder();
		File folder = new File(IconRequestFragment.iconRequestFilesPath);
		// Files of an earlier request are dropped first.
		IconRequestFragment.deleteRecursive(folder);
		folder.mkdirs();
		try
		{
			for (Object o : fragment.cardItems)
			{
				IconRequestItem item = (IconRequestItem) o;
				if (!item.selected)
					continue;
				// The drawable name is the label in lower case, e.g. "My App!" gives "my_app".
				String name = item.label.toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", "_").replaceAll("^_|_$", "");
				text.append("<!-- ").append(item.label).append(" -->\n<item component=\"ComponentInfo{").append(item.packageName)
						.append("/").append(item.className).append("}\" drawable=\"").append(name).append("\" />\n");
				// Labels that reduce to the same name write the same png, so the later icon
				// replaces the earlier while both appfilter lines stay.
				FileOutputStream out = new FileOutputStream(new File(folder, name + ".png"));
				toBitmap(item.icon).compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();
			}
			FileWriter writer = new FileWriter(new File(folder, "appfilter.xml"));
			writer.write(text.toString());
			writer.close();
		}
		catch (IOException e)
		{
			// An IOException ends the loop there, so later items get no png or line, yet the zip
			// and upload below still run.
			com.a.a.d.a(e);
		}
		// The zip is named from the device and Android release, so device x on release 4.4 gives
		// x-4.4.zip.
		IconRequestFragment.zipFolder(IconRequestFragment.iconRequestFilesPath,
				IconRequestFragment.iconRequestFolderPath + "/" + Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
		// Already off the main thread, so the blocking uploads run here, before the mail opens.
		new AppListUploader(fragment).run();
		return text;
	}

	@Override
	protected final void onPostExecute(StringBuilder text)
	{
		// callbacks may have been cleared while the work ran, in which case the text is dropped.
		if (fragment.callbacks != null)
		{
			fragment.callbacks.onTextReady(text);
		}
	}

	private static Bitmap toBitmap(Drawable icon)
	{
		// A drawable with no intrinsic size reports -1, and createBitmap rejects sizes below 1, so
		// such icons become 1 by 1 bitmaps.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(icon.getIntrinsicWidth(), 1), Math.max(icon.getIntrinsicHeight(), 1),
				Bitmap.Config.ARGB_8888);
		icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
		icon.draw(new Canvas(bitmap));
		return bitmap;
	}
}
