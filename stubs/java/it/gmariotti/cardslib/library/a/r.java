// Stand-in for the cards library (cardslib), shrunk: a thumbnail's image source.
package it.gmariotti.cardslib.library.a;

import android.graphics.Bitmap;

public interface r {
	/** Tag of the image. */
	String a();

	/** The image. */
	Bitmap b();
}
