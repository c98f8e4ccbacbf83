/*
 * Runs the Save action on a background thread. onPreExecute calls onSaveStarted, and saveFullImage
 * then loads the wallpaper synchronously through the image loader and writes it. onPostExecute
 * then passes the resulting File or null to onImageSaved. Both callbacks are skipped when the
 * fragment's listener is null. The fragment's saveDir and wallpaperData must already be set.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import braroza.ultimate.ios8.icons.theme.R;
import braroza.ultimate.ios8.icons.theme.ThemeApp;

import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Save: writes the wallpaper at the maximum wallpaper size to saveDir/name.jpg and hands that File
 * to onImageSaved, or null when the write failed.
 */
final class SaveImageTask extends AsyncTask {

	final private WallpaperFullFragment fragment;

	SaveImageTask(WallpaperFullFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return saveFullImage();
	}

	@Override
	protected void onPostExecute(Object result) {
		if (fragment.listener != null) {
			fragment.listener.onImageSaved((File) result);
		}
	}

	@Override
	protected void onPreExecute() {
		if (fragment.listener != null) {
			fragment.listener.onSaveStarted();
		}
	}


	private File saveFullImage() {
		OutputStream fOutReal = null;
		boolean saved = false;
		if (!fragment.saveDir.exists()) {
			fragment.saveDir.mkdirs();
		}

		// An existing file of the same name is deleted first, so each save overwrites the last one
		// at this path.
		File imageFile = new File(fragment.saveDir, fragment.wallpaperData.name + ".jpg");
		if (imageFile.exists()) {
			imageFile.delete(); //delete if exists, create new one
		}
		try {
			fOutReal = new FileOutputStream(imageFile);
			// loadImageSync blocks, which is why this runs inside doInBackground. If the bitmap
			// comes back null, compress throws NullPointerException, which is caught below, and
			// the task reports null.
			Bitmap mainWall = ThemeApp.getImageLoader().loadImageSync(fragment.wallpaperData.url, new ImageSize(fragment.f().getInteger(R.integer.wall_max_width), fragment.f().getInteger(R.integer.wall_max_height)));
			mainWall.compress(Bitmap.CompressFormat.JPEG, 100, fOutReal);

			fOutReal.flush();
			fOutReal.close();
			// saved becomes true only after flush and close succeed; any caught exception leaves
			// it false.
			saved = true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			com.a.a.d.a(e);
		} catch (IOException e) {
			e.printStackTrace();
			com.a.a.d.a(e);
		} catch (NullPointerException e) {
			e.printStackTrace();
			com.a.a.d.a(e);
		} finally {
			// Closing again after a good save does nothing.
			try {
				if (fOutReal != null) fOutReal.close();
			} catch (IOException e) {
				com.a.a.d.a(e);
			}
		}
		// On API 18 and lower a media-mounted broadcast for saveDir is sent whether or not the
		// save succeeded.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			Intent intent = new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + fragment.saveDir.toString()));
			fragment.activity.sendBroadcast(intent);
		}
		return saved ? imageFile : null;
	}
}
