/*
 * Groups attribute identifiers into per-view arrays, with index constants locating each attribute.
 */
package pl.droidsonroids.gif;

public final class R$styleable {
   public static final int GifTextureView_gifSource = 0;
   public static final int GifTextureView_isOpaque = 1;
   /**
    * Index 0 holds R$attr.gifSource's value, index 1 R$attr.isOpaque's.
    */
   public static final int[] GifTextureView = new int[]{2130772207, 2130772208};
   public static final int GifView_freezesAnimation = 0;
   public static final int[] GifView = new int[]{2130772209};
}
