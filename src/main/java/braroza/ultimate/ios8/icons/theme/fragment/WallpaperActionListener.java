/*
 * Callbacks the host activity receives from the wallpaper screen: start and result for save and
 * for crop, load progress, and image load start and end.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.net.Uri;

import java.io.File;
import java.util.List;

public interface WallpaperActionListener {
	void onSaveStarted();

	void onImageSaved(File savedImage);

	void onCropStarted();

	void onCropSaved(List<Uri> savedImages);

	void onLoadProgress(int current, int total);

	void onImageLoadStarted();

	void onImageLoaded();

}
