/*
 * Draws one bitmap at the canvas origin with a single Paint that has dithering and bitmap
 * filtering on, and reports the bitmap's pixel size as both its intrinsic and minimum size. Width
 * and height are cached whenever the bitmap is set, and they stay 0 while there is none. Alpha,
 * color filter and anti-aliasing all change the Paint that draw uses.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

public class BitmapDrawable extends Drawable implements IBitmapSource {
	public Paint paint;
	public Bitmap bitmap;
	public int height;
	public int width;

	public BitmapDrawable(Bitmap b) {
		bitmap = b;
		if (bitmap != null) {
			width = bitmap.getWidth();
			height = bitmap.getHeight();
		} else {
			width = height = 0;
		}

		paint = new Paint();
		paint.setDither(true);
		paint.setFilterBitmap(true);
	}

	public BitmapDrawable(Resources res, InputStream is) {
		// BitmapFactory.decodeStream returns null when the stream cannot be decoded, which leaves
		// the size at 0 and makes draw do nothing.
		this(BitmapFactory.decodeStream(is));
	}

	/**
	 * Refreshes the cached width and height, or resets them to 0 for null, so the size queries
	 * follow the new bitmap.
	 */
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		if (bitmap != null) {
			width = bitmap.getWidth();
			height = bitmap.getHeight();
		} else {
			width = height = 0;
		}
	}

	public Paint getPaint() {
		return paint;
	}

	@Override
	public void draw(Canvas canvas) {
		// A recycled bitmap cannot be drawn, so it is skipped just like a missing one.
		if (bitmap != null && !bitmap.isRecycled()) {
			canvas.drawBitmap(bitmap, 0, 0, paint);
		}
	}

	@Override
	public int getIntrinsicHeight() {
		return height;
	}

	@Override
	public int getIntrinsicWidth() {
		return width;
	}

	@Override
	public int getMinimumHeight() {
		return height;
	}

	@Override
	public int getMinimumWidth() {
		return width;
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		paint.setColorFilter(cf);

	}

	public void setAntiAlias(boolean aa) {
		paint.setAntiAlias(aa);
		invalidateSelf();
	}

	@Override
	public Bitmap getBitmap() {
		return bitmap;
	}

}
