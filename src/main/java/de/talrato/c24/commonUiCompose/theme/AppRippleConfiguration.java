/*
 * Ripple theme that colors ripples with the current palette's primary color. It picks the default
 * ripple alpha according to whether the system is in light or dark mode. Both methods read the
 * palette through AppTheme.getColors, so they must run inside a composition.
 */
package de.talrato.c24.commonUiCompose.theme;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AppRippleConfiguration implements RippleTheme {
  public static final AppRippleConfiguration INSTANCE = new AppRippleConfiguration();

  @Override
  public final long defaultColor_WaAFU9c(Composer composer, int changed) {
    // This start call pairs with the endReplaceableGroup before return. An unbalanced group would
    // leave the composer's group structure inconsistent.
    composer.startReplaceableGroup(361557971);
    boolean composerState = ComposerKt.isTraceInProgress();
    // Comes from the ColorPalette provided through AppThemeKt.LocalColors, so a nested theme
    // changes the ripple color.
    long color = AppTheme.getColors(composer).primary;
    composer.endReplaceableGroup();
    return color;
  }

  @Override
  public final RippleAlpha rippleAlpha(Composer composer, int changed) {
    composer.startReplaceableGroup(-588176232);
    boolean composerState = ComposerKt.isTraceInProgress();
    long primary = AppTheme.getColors(composer).primary;
    // The dark-mode result is negated because defaultRippleAlpha expects a light-theme flag.
    boolean lightTheme = !androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0);
    RippleAlpha rippleAlpha = RippleTheme.Companion.defaultRippleAlpha_DxMtmZc(primary, lightTheme);
    composer.endReplaceableGroup();
    return rippleAlpha;
  }

  private AppRippleConfiguration() {
  }
}
