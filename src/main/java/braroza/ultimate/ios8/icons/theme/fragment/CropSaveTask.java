/*
 * Runs the Apply action off the UI thread. It has the fragment build its screen-sized crop through
 * prepareCrop, writes croppedBitmap as a JPEG into saveDir, and returns file URIs. onPreExecute
 * and onPostExecute surround the work with onCropStarted and onCropSaved on the fragment's
 * listener, and each is skipped when the listener is null. The task reads and writes the
 * fragment's package fields directly, so prepareCrop must finish before saveCroppedImages reads
 * croppedBitmap.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import braroza.ultimate.ios8.icons.theme.wallpaper.core.GridDimensions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

final class CropSaveTask extends AsyncTask {

	final private WallpaperFullFragment fragment;

	CropSaveTask(WallpaperFullFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// The crop loads the full image, so it is made here and not on the UI thread.
		fragment.prepareCrop();
		// This runs right after prepareCrop on the same background thread, so croppedBitmap is the
		// crop just built.
		return saveCroppedImages();
	}

	@Override
	protected void onPostExecute(Object result) {
		if (fragment.listener != null) {
			fragment.listener.onCropSaved((List<Uri>) result);
		}
	}

	@Override
	protected void onPreExecute() {
		if (fragment.listener != null) {
			fragment.listener.onCropStarted();
		}
	}


	private List<Uri> saveCroppedImages() {
		List<Uri> savedUris = new ArrayList<Uri>();
		try {
			if (!fragment.saveDir.exists()) {
				fragment.saveDir.mkdirs();
			}

			File imageFile;
			File imageCropFile;

			// The crop goes to the same name.jpg path that SaveImageTask writes, so applying
			// replaces an earlier save of this wallpaper.
			imageFile = new File(fragment.saveDir, fragment.wallpaperData.name + ".jpg");
			imageCropFile = new File(fragment.saveDir, fragment.wallpaperData.name + "_crop.jpg");
			if (imageFile.exists()) {
				imageFile.delete();
				imageCropFile.delete();
			}

			OutputStream fOutCrop = new FileOutputStream(imageFile);
			try {
				// croppedBitmap comes from prepareCrop. The JPEG is written at quality 100.
				fragment.croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOutCrop);
				fOutCrop.flush();
			} finally {
				fOutCrop.close();
			}


			// Index 0 is the written file and index 1 the _crop.jpg path. Both are added only
			// after the write succeeds, so after an IOException the returned list is empty.
			savedUris.add(0, Uri.parse("file://" + imageFile.toString()));
			savedUris.add(1, Uri.parse("file://" + imageCropFile.toString()));

			// The crop size is copied into GridDimensions' static fields only on success, because
			// an IOException skips these lines.
			GridDimensions.height = fragment.cropHeight;
			GridDimensions.width = fragment.cropWidth;


		} catch (IOException e) {
			// toasts need the UI thread
			fragment.activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(fragment.activity, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show();
				}
			});
			e.printStackTrace();
			com.a.a.d.a(e);
		}
		return savedUris;
	}


}
