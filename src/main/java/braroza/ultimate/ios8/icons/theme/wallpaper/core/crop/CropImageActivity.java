/*
 * Does all its work in onCreate on the main thread and finishes at once, without showing a layout.
 * It reads the data Uri, cuts and scales the image with crop, writes the result at quality 100 and
 * returns the output Uri.
 */
package braroza.ultimate.ios8.icons.theme.wallpaper.core.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the intent's image to the middle part of aspect_x:aspect_y, shrinks it to fit max_x by
 * max_y and writes it as a JPEG to the "output" file Uri, which comes back in the RESULT_OK intent.
 * When reading or writing fails the result stays RESULT_CANCELED.
 */
public class CropImageActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent request = getIntent();
		Uri output = request.getParcelableExtra("output");
		try {
			InputStream in = getContentResolver().openInputStream(request.getData());
			Bitmap source = BitmapFactory.decodeStream(in);
			in.close();
			// Missing extras default to 0, which crop reads as no aspect and no size limit.
			Bitmap cropped = crop(source, request.getIntExtra("aspect_x", 0), request.getIntExtra("aspect_y", 0),
					request.getIntExtra("max_x", 0), request.getIntExtra("max_y", 0));
			// The output is a file Uri (CropSaveTask's name_crop.jpg).
			OutputStream out = new FileOutputStream(output.getPath());
			cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
			// Set only after the file has been written and closed.
			setResult(RESULT_OK, new Intent().putExtra("output", output));
		} catch (IOException e) {
			Log.w("CropImageActivity", "Crop failed", e);
		}
		finish();
	}

	/**
	 * A 0 aspect keeps the whole image; a 0 maximum keeps its size. Example: 1000x1000 at 9:16
	 * with at most 450x800 cuts 562x1000 from x 219, then scales it by 0.8 to 450x800.
	 */
	static Bitmap crop(Bitmap source, int aspectX, int aspectY, int maxX, int maxY) {
		int w = source.getWidth();
		int h = source.getHeight();
		if (aspectX > 0 && aspectY > 0) {
			// The products are compared as long so that large sizes times aspect terms cannot
			// overflow int. A wider source loses width; a taller one loses height.
			if ((long) w * aspectY > (long) h * aspectX)
				w = (int) ((long) h * aspectX / aspectY);
			else
				h = (int) ((long) w * aspectY / aspectX);
		}
		float scale = 1f;
		if (maxX > 0 && maxY > 0)
			scale = Math.min(1f, Math.min((float) maxX / w, (float) maxY / h));
		Matrix matrix = new Matrix();
		matrix.setScale(scale, scale);
		// The offsets centre the cut, and filter true smooths the scaling.
		return Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h, matrix, true);
	}
}
