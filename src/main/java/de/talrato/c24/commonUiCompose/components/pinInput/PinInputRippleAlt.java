/*
 * Supplies an alternative PIN input ripple. Both the colour and the alpha read AppTheme's
 * altRippleColor in the current composition, so they track theme changes.
 */
package de.talrato.c24.commonUiCompose.components.pinInput;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.runtime.Composer;
import de.talrato.c24.commonUiCompose.theme.AppTheme;

public final class PinInputRippleAlt implements RippleTheme {

    public static final PinInputRippleAlt Instance = new PinInputRippleAlt();

    private PinInputRippleAlt() {
    }

    @Override // androidx.compose.material.ripple.RippleTheme
    public long defaultColor_WaAFU9c(Composer composer, int changed) {
        // The start and end group calls must stay paired around the theme read; each method keeps
        // its own group key.
        composer.startReplaceableGroup(893664684);
        long color = AppTheme.getColors(composer).altRippleColor;
        composer.endReplaceableGroup();
        return color;
    }

    @Override // androidx.compose.material.ripple.RippleTheme
    public RippleAlpha rippleAlpha(Composer composer, int changed) {
        composer.startReplaceableGroup(-1463611385);
        long color = AppTheme.getColors(composer).altRippleColor;
        // Alpha is the library default for that colour with the light-theme flag passed as true,
        // independent of the system theme.
        RippleAlpha alpha = RippleTheme.Companion.defaultRippleAlpha_DxMtmZc(color, true);
        composer.endReplaceableGroup();
        return alpha;
    }
}
