package de.talrato.c24.commonUiCompose.components.buttons;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.material.ripple.z;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.F;
import androidx.compose.runtime.h1;

import de.talrato.c24.commonUiCompose.theme.AppTheme;

/**
 * Both the ripple color and its alpha come from the current theme's rippleColor.
 */
public final class ButtonRippleTheme implements RippleTheme {
    /**
     * Only one instance exists, because the constructor is private.
     */
    public static final ButtonRippleTheme instance = new ButtonRippleTheme();

    private ButtonRippleTheme() {
    }

    @Override
    public final long defaultColor_WaAFU9c(Composer composer, int i) {
        composer.C(-1655519456);
        h1 unused = F.a;
        // Read through the composer, so the color follows the current AppTheme.
        long j = AppTheme.getColors(composer).rippleColor;
        composer.L();
        return j;
    }

    @Override
    public final RippleAlpha rippleAlpha(Composer composer, int i) {
        composer.C(-1651493467);
        h1 unused = F.a;
        // The same theme color feeds the alpha, so changing rippleColor changes both.
        RippleAlpha rippleAlpha = z.a(AppTheme.getColors(composer).rippleColor, true);
        composer.L();
        return rippleAlpha;
    }
}
