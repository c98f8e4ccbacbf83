/*
 * Supplies the header image for an IconRequestCard. a() returns the card's packageName, and b()
 * loads that package's application icon through the PackageManager taken from the card's B member,
 * returning it as a Bitmap.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

final class IconCardImageProvider implements it.gmariotti.cardslib.library.a.r
{

	final IconRequestCard card;
	IconCardImageProvider(IconRequestCard card)
	{
		this.card = card;
	}

	@Override
	public final String a()
	{
		return card.packageName;
	}

	@Override
	public final Bitmap b()
	{
		final PackageManager packageManager = card.B.getPackageManager();
		Bitmap icon = null;
		Drawable drawable = null;
		try
		{
			drawable = packageManager.getApplicationIcon(card.packageName);

			if (drawable instanceof BitmapDrawable)
			{
				icon = ((BitmapDrawable) drawable).getBitmap();
			}
			else
			{
				// Drawables that are not bitmaps are drawn onto a new ARGB_8888 bitmap of their
				// intrinsic size. Setting the bounds to the canvas size makes the drawing fill it;
				// for example, a 96 by 96 drawable covers all 96 by 96 pixels.
				icon = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
				final Canvas canvas = new Canvas(icon);
				drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				drawable.draw(canvas);
			}
		}
		catch (final PackageManager.NameNotFoundException e)
		{
			// no icon for a package that can't be found
		}

		// Stays null when the package cannot be found.
		return icon;
	}
}
