package de.talrato.c24.commonUiCompose.theme;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.material.ripple.z;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.F;
import androidx.compose.runtime.h1;
import androidx.compose.ui.graphics.B;

/**
 * Ripple settings whose arguments never read AppTheme, so they stay the same in light and dark.
 */
public final class PlainRippleConfiguration implements RippleTheme {
  public static final PlainRippleConfiguration INSTANCE = new PlainRippleConfiguration();

  @Override
  public final long defaultColor_WaAFU9c(Composer composer, int changed) {
    composer.C(-1692021661);
    h1 composerState = F.a;
    long color = B.g_2;
    composer.L();
    return color;
  }

  @Override
  public final RippleAlpha rippleAlpha(Composer composer, int changed) {
    composer.C(-1253535768);
    h1 composerState = F.a;
    long color = B.g_2;
    // Passes the same constant colour and a fixed true, unlike AppRippleConfiguration, which
    // derives both from the theme.
    RippleAlpha rippleAlpha = z.a(color, true);
    composer.L();
    return rippleAlpha;
  }

  private PlainRippleConfiguration() {
  }
}
