/*
 * Ripple theme singleton that takes both the ripple colour and the ripple alpha from AppTheme's
 * rippleColor, so ripples using it follow the app palette.
 */
package de.talrato.c24.commonUiCompose.components.buttons;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import de.talrato.c24.commonUiCompose.theme.AppTheme;

public final class ButtonRippleTheme implements RippleTheme {
    public static final ButtonRippleTheme instance = new ButtonRippleTheme();

    private ButtonRippleTheme() {
    }

    @Override
    public final long defaultColor_WaAFU9c(Composer composer, int i) {
        // The replaceable group opened here must be closed before returning, or the composer's
        // group structure goes out of step.
        composer.startReplaceableGroup(-1655519456);
        boolean unused = ComposerKt.isTraceInProgress();
        long j = AppTheme.getColors(composer).rippleColor;
        composer.endReplaceableGroup();
        return j;
    }

    @Override
    public final RippleAlpha rippleAlpha(Composer composer, int i) {
        composer.startReplaceableGroup(-1651493467);
        boolean unused = ComposerKt.isTraceInProgress();
        // The alpha set is Material's default for this colour, with the light-theme flag fixed to
        // true whatever the current theme is.
        RippleAlpha rippleAlpha = RippleTheme.Companion.defaultRippleAlpha_DxMtmZc(AppTheme.getColors(composer).rippleColor, true);
        composer.endReplaceableGroup();
        return rippleAlpha;
    }
}
