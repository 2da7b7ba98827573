/*
 * Supplies the PIN input's ripple from the app theme. Both the colour and the alpha read
 * AppTheme's rippleColor in the current composition, so they follow theme changes.
 */
package de.talrato.c24.commonUiCompose.components.pinInput;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.runtime.Composer;
import de.talrato.c24.commonUiCompose.theme.AppTheme;

public final class PinInputRipple implements RippleTheme {

    public static final PinInputRipple Instance = new PinInputRipple();

    private PinInputRipple() {
    }

    @Override // androidx.compose.material.ripple.RippleTheme
    public long defaultColor_WaAFU9c(Composer composer, int changed) {
        // The start and end group calls must stay paired around the theme read, and each method
        // uses its own group key.
        composer.startReplaceableGroup(-907838203);
        long color = AppTheme.getColors(composer).rippleColor;
        composer.endReplaceableGroup();
        return color;
    }

    @Override // androidx.compose.material.ripple.RippleTheme
    public RippleAlpha rippleAlpha(Composer composer, int changed) {
        composer.startReplaceableGroup(-469352310);
        long color = AppTheme.getColors(composer).rippleColor;
        // Alpha is the library default for that colour with the light-theme flag set, whatever the
        // system theme is.
        RippleAlpha alpha = RippleTheme.Companion.defaultRippleAlpha_DxMtmZc(color, true);
        composer.endReplaceableGroup();
        return alpha;
    }
}
