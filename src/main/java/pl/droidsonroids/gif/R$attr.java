/*
 * Fixed integer identifiers for three attributes, reused as entries of R$styleable's arrays.
 */
package pl.droidsonroids.gif;

public final class R$attr {
   public static final int freezesAnimation = 2130772209;
   public static final int gifSource = 2130772207;
   public static final int isOpaque = 2130772208;
}
