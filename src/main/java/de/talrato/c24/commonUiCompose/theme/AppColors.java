/*
 * A fixed set of named colors, each stored as a packed Compose Color long built once from an ARGB
 * literal during class initialisation. The private constructor leaves INSTANCE as the only object,
 * and every value is read through the static fields.
 */
package de.talrato.c24.commonUiCompose.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class AppColors {
  public static final AppColors INSTANCE = new AppColors();

  /**
   * ColorKt.Color(long) reads its argument as 0xAARRGGBB, so the top byte of each literal is the
   * alpha.
   */
  public static final long primary = ColorKt.Color(4278798799L);
  public static final long primaryVariant = ColorKt.Color(4279919352L);
  public static final long secondary = ColorKt.Color(4291352823L);
  public static final long secondaryVariant = ColorKt.Color(4283453520L);
  public static final long background = ColorKt.Color(4281413937L);
  public static final long surface = ColorKt.Color(4285558900L);
  public static final long error = ColorKt.Color(4290756544L);
  public static final long onPrimary = ColorKt.Color(4293520106L);
  public static final long onSecondary = ColorKt.Color(4294046193L);
  public static final long onBackground = ColorKt.Color(4279834905L);
  public static final long onSurface = ColorKt.Color(4291085508L);
  public static final long onError = ColorKt.Color(4294648868L);
  public static final long divider = ColorKt.Color(4294925157L);
  public static final long border = ColorKt.Color(4281839989L);
  public static final long disabled = ColorKt.Color(4284340625L);
  public static final long hint = ColorKt.Color(4293904207L);
  public static final long success = ColorKt.Color(4278597491L);
  public static final long warning = ColorKt.Color(4289959510L);
  public static final long overlay = ColorKt.Color(4293320363L);
  /**
   * Built from the same literal as divider, so the two fields hold equal values.
   */
  public static final long highlight = ColorKt.Color(4294925157L);
  /**
   * Copies primary's value at initialisation, so accent and primary always hold the same color.
   */
  public static final long accent = primary;
  public static final long link = ColorKt.Color(4281393047L);
  public static final long shadow = ColorKt.Color(4278470624L);
  public static final long scrim = ColorKt.Color(4278329704L);

  /**
   * Private, so no code outside this class can create a second object.
   */
  private AppColors() {
  }
}
