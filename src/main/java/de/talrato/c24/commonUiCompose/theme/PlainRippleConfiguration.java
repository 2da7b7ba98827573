/*
 * Ripple theme with a fixed opaque white ripple color and the light-theme default alpha. It
 * ignores both the app palette and the system dark mode. Each method still opens and closes a
 * replaceable group, so it must be called inside a composition.
 */
package de.talrato.c24.commonUiCompose.theme;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

public final class PlainRippleConfiguration implements RippleTheme {
  public static final PlainRippleConfiguration INSTANCE = new PlainRippleConfiguration();

  @Override
  public final long defaultColor_WaAFU9c(Composer composer, int changed) {
    composer.startReplaceableGroup(-1692021661);
    boolean composerState = ComposerKt.isTraceInProgress();
    // 0xFFFFFFFF as ARGB is full alpha with every color channel at maximum, which is opaque white.
    long color = ColorKt.Color(0xFFFFFFFFL);
    composer.endReplaceableGroup();
    return color;
  }

  @Override
  public final RippleAlpha rippleAlpha(Composer composer, int changed) {
    // Paired with the endReplaceableGroup below. The group key differs from the one used by
    // defaultColor.
    composer.startReplaceableGroup(-1253535768);
    boolean composerState = ComposerKt.isTraceInProgress();
    long color = ColorKt.Color(0xFFFFFFFFL);
    // Passing true for the light-theme flag means the alpha never changes with the system setting.
    RippleAlpha rippleAlpha = RippleTheme.Companion.defaultRippleAlpha_DxMtmZc(color, true);
    composer.endReplaceableGroup();
    return rippleAlpha;
  }

  private PlainRippleConfiguration() {
  }
}
