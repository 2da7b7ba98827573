package de.talrato.c24.commonUiCompose.theme;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.material.ripple.z;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.F;
import androidx.compose.runtime.h1;

/**
 * Ripple settings that follow the current theme's primary colour.
 */
public final class AppRippleConfiguration implements RippleTheme {
  public static final AppRippleConfiguration INSTANCE = new AppRippleConfiguration();

  @Override
  public final long defaultColor_WaAFU9c(Composer composer, int changed) {
    composer.C(361557971);
    h1 composerState = F.a;
    // Read through AppTheme.getColors, so the colour tracks whichever palette the composition
    // provides.
    long color = AppTheme.getColors(composer).primary;
    composer.L();
    return color;
  }

  @Override
  public final RippleAlpha rippleAlpha(Composer composer, int changed) {
    composer.C(-588176232);
    h1 composerState = F.a;
    long primary = AppTheme.getColors(composer).primary;
    // Unlike PlainRippleConfiguration, this flag is not fixed but inverted from a value read from
    // the composer.
    boolean lightTheme = !androidx.compose.foundation.t.n(composer);
    RippleAlpha rippleAlpha = z.a(primary, lightTheme);
    composer.L();
    return rippleAlpha;
  }

  private AppRippleConfiguration() {
  }
}
