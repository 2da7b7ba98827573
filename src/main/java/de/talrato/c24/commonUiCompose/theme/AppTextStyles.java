package de.talrato.c24.commonUiCompose.theme;

import androidx.compose.ui.text.L;
import androidx.compose.ui.text.P0;
import androidx.compose.ui.text.font.D;
import androidx.compose.ui.unit.A;

/**
 * Text styles built once at class load from two shared bases.
 */
public final class AppTextStyles {

    public static final AppTextStyles INSTANCE = new AppTextStyles();

    public static final P0 titleLarge;
    public static final P0 titleMedium;
    public static final P0 bodyLarge;
    public static final P0 bodyMedium;
    public static final P0 bodySmall;
    public static final P0 labelLarge;
    public static final P0 labelMedium;
    public static final P0 labelSmall;
    public static final P0 captionStrong;
    public static final P0 caption;

    static {
        Object unusedStyle = P0.d;
        L platformStyle = new L(false, 1, null);
        Object unusedLineHeightStyle = androidx.compose.ui.text.style.t.c;
        float alignment = androidx.compose.ui.text.style.p.c;
        androidx.compose.ui.text.style.t lineHeightStyle = new androidx.compose.ui.text.style.t(alignment, 0, null);

        // Titles
        P0 titleBase = new P0(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                platformStyle, lineHeightStyle, 0, 0, null, 15204351, null);

        // Body
        P0 bodyBase = P0.a(new P0(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                null, null, null, 0, 0, null, 16777215, null), 0L, 0L, null, null, null, A.H(0), 0, 0L, null, null, 0,
                0, 16777087);
        // The four body sizes differ from bodyBase only in the size taken from TextSize: XS, S, M
        // and L.
        P0 bodyXS = P0.a(bodyBase, 0L, TextSize.XS.size, null, null, null, 0L, 0, 0L, null, null, 0, 0, 16777213);
        P0 bodyS = P0.a(bodyBase, 0L, TextSize.S.size, null, null, null, 0L, 0, 0L, null, null, 0, 0, 16777213);
        P0 bodyM = P0.a(bodyBase, 0L, TextSize.M.size, null, null, null, 0L, 0, 0L, null, null, 0, 0, 16777213);
        P0 bodyL = P0.a(bodyBase, 0L, TextSize.L.size, null, null, null, 0L, 0, 0L, null, null, 0, 0, 16777213);

        D medium = TypographyKt.mediumFontFamily;
        // The two titles share titleBase and the medium family, and differ only in size: 24
        // against 20.
        titleLarge = P0.a(titleBase, 0L, A.H(24), null, null, medium, 0L, 0, 0L, null, null, 0, 0, 16777181);
        titleMedium = P0.a(titleBase, 0L, A.H(20), null, null, medium, 0L, 0, 0L, null, null, 0, 0, 16777181);

        D regular = TypographyKt.regularFontFamily;
        // bodyLarge and bodyMedium both derive from bodyL and differ only in font family, regular
        // against medium.
        bodyLarge = P0.a(bodyL, 0L, 0L, null, null, regular, 0L, 0, 0L, null, null, 0, 0, 16777183);
        bodyMedium = P0.a(bodyL, 0L, 0L, null, null, medium, 0L, 0, 0L, null, null, 0, 0, 16777183);
        bodySmall = P0.a(bodyM, 0L, 0L, null, null, regular, 0L, 0, 0L, null, null, 0, 0, 16777183);

        // The labels come from the M and S body sizes, so changing TextSize.M or TextSize.S
        // changes these labels too.
        labelLarge = P0.a(bodyM, 0L, 0L, null, null, medium, 0L, 0, 0L, null, null, 0, 0, 16777183);
        labelMedium = P0.a(bodyS, 0L, 0L, null, null, regular, 0L, 0, 0L, null, null, 0, 0, 16777183);
        labelSmall = P0.a(bodyS, 0L, 0L, null, null, medium, 0L, 0, 0L, null, null, 0, 0, 16777183);

        // Both captions come from bodyXS; captionStrong takes regular and caption takes medium.
        captionStrong = P0.a(bodyXS, 0L, 0L, null, null, regular, 0L, 0, 0L, null, null, 0, 0, 16777183);
        caption = P0.a(bodyXS, 0L, 0L, null, null, medium, 0L, 0, 0L, null, null, 0, 0, 16777183);
    }

    private AppTextStyles() {
    }
}
