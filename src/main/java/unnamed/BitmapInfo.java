/*
 * Holds a bitmap's width, height and an integer format code, and converts between that code and
 * Bitmap.Config so that a Bitmap can be built from the stored values. The two static mappings are
 * inverses for ARGB_8888 (1), RGB_565 (4), ARGB_4444 (7) and ALPHA_8 (8). Any other config maps to
 * -1, and any other code maps to null.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapInfo
{
  public int width = 0;
  public int height = 0;
  // numeric code of the bitmap config, -1 if unknown
  public int formatCode = -1;

  public void setDimensions(int width, int height, int formatCode)
  {
    this.width = width;
    this.height = height;
    this.formatCode = formatCode;
  }

  public Bitmap.Config getConfig()
  {
    return codeToConfig(this.formatCode);
  }

  @Override
  public String toString()
  {
    return super.toString() + "W = " + this.width + ", H = " + this.height + ", F = " + this.formatCode;
  }

  public void setConfig(Bitmap.Config config)
  {
    this.formatCode = configToCode(config);
  }

  /**
   * @param width bitmap width
   * @param height bitmap height
   * @param config configurations
   */
  public void setDimensionsWithConfig(int width, int height, Bitmap.Config config)
  {
    this.width = width;
    this.height = height;
    this.formatCode = configToCode(config);
  }

  public Bitmap createBitmap()
  {
    return Bitmap.createBitmap(this.width, this.height, getConfig());
  }

  public static int configToCode(Bitmap.Config config)
  {
    // Switching on a null config throws NullPointerException, and configs not listed fall through
    // to -1.
    switch (config)
    {
      case ALPHA_8:
        return 8;
      case ARGB_4444:
        return 7;
      case ARGB_8888:
        return 1;
      case RGB_565:
        return 4;
    }

    return -1;
  }

  public static Bitmap.Config codeToConfig(int code)
  {
    switch (code)
    {
      case 1:
        return Bitmap.Config.ARGB_8888;
      case 4:
        return Bitmap.Config.RGB_565;
      case 7:
        return Bitmap.Config.ARGB_4444;
      case 8:
        return Bitmap.Config.ALPHA_8;
    }

    // Reached for -1 and for every code other than 1, 4, 7 and 8.
    return null;
  }
}
