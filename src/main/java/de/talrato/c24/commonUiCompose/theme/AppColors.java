package de.talrato.c24.commonUiCompose.theme;

import androidx.compose.ui.graphics.U;

/**
 * Fixed colour constants that sit apart from the ColorPalette built in ColorSchemes.
 */
public final class AppColors {
  public static final AppColors INSTANCE = new AppColors();

  public static final long primary = U.e(4278798799L);
  public static final long primaryVariant = U.e(4279919352L);
  public static final long secondary = U.e(4291352823L);
  public static final long secondaryVariant = U.e(4283453520L);
  public static final long background = U.e(4281413937L);
  public static final long surface = U.e(4285558900L);
  public static final long error = U.e(4290756544L);
  public static final long onPrimary = U.e(4293520106L);
  public static final long onSecondary = U.e(4294046193L);
  public static final long onBackground = U.e(4279834905L);
  public static final long onSurface = U.e(4291085508L);
  public static final long onError = U.e(4294648868L);
  public static final long divider = U.e(4294925157L);
  public static final long border = U.e(4281839989L);
  public static final long disabled = U.e(4284340625L);
  public static final long hint = U.e(4293904207L);
  public static final long success = U.e(4278597491L);
  public static final long warning = U.e(4289959510L);
  public static final long overlay = U.e(4293320363L);
  /**
   * Built from the same literal as divider, but the two fields are independent, so editing one
   * leaves the other unchanged.
   */
  public static final long highlight = U.e(4294925157L);
  /**
   * An alias of primary, so changing primary also changes accent.
   */
  public static final long accent = primary;
  public static final long link = U.e(4281393047L);
  public static final long shadow = U.e(4278470624L);
  public static final long scrim = U.e(4278329704L);

  private AppColors() {
  }
}
