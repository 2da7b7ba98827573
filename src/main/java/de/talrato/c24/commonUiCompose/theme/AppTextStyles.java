/*
 * Builds a fixed set of text styles once, in the static initialiser. It first makes a title base
 * and a body base, then derives XS, S, M and L body variants from TextSize. Each public style
 * copies one of these and swaps in the medium or regular font family from TypographyKt. Titles set
 * an explicit sp size; every other style takes its size from the body variant it copies. Because
 * the fonts and sizes are read during initialisation, TypographyKt and TextSize are initialised
 * before any style here is available.
 */
package de.talrato.c24.commonUiCompose.theme;

import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

public final class AppTextStyles {

    public static final AppTextStyles INSTANCE = new AppTextStyles();

    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle bodySmall;
    public static final TextStyle labelLarge;
    public static final TextStyle labelMedium;
    public static final TextStyle labelSmall;
    public static final TextStyle captionStrong;
    public static final TextStyle caption;

    static {
        Object unusedStyle = TextStyle.Companion.getDefault();
        // PlatformTextStyle(false) turns off font padding. Only titleBase receives this object;
        // bodyBase passes null in that slot.
        PlatformTextStyle platformStyle = new PlatformTextStyle(false);
        Object unusedLineHeightStyle = androidx.compose.ui.text.style.LineHeightStyle.Companion.getDefault();
        float alignment = androidx.compose.ui.text.style.LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0();
        // Centres text within its line height. Like the platform style, it is given only to the
        // title base.
        androidx.compose.ui.text.style.LineHeightStyle lineHeightStyle = new androidx.compose.ui.text.style.LineHeightStyle(alignment, 0, null);

        // Titles
        TextStyle titleBase = new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                platformStyle, lineHeightStyle, 0, 0, null, 15204351, null);

        // Body
        TextStyle bodyBase = TextStyle.copy_p1EtxEg$default(new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                null, null, null, 0, 0, null, 16777215, null), 0L, 0L, null, null, null, TextUnitKt.getSp(0), 0, 0L, null, null, 0,
                0, 16777087);
        // Each body variant copies bodyBase and sets its font size from the matching TextSize
        // entry. This yields the XS, S, M and L variants that all later styles build on.
        TextStyle bodyXS = TextStyle.copy_p1EtxEg$default(bodyBase, 0L, TextSize.XS.size, null, null, null, 0L, 0, 0L, null, null, 0, 0, 16777213);
        TextStyle bodyS = TextStyle.copy_p1EtxEg$default(bodyBase, 0L, TextSize.S.size, null, null, null, 0L, 0, 0L, null, null, 0, 0, 16777213);
        TextStyle bodyM = TextStyle.copy_p1EtxEg$default(bodyBase, 0L, TextSize.M.size, null, null, null, 0L, 0, 0L, null, null, 0, 0, 16777213);
        TextStyle bodyL = TextStyle.copy_p1EtxEg$default(bodyBase, 0L, TextSize.L.size, null, null, null, 0L, 0, 0L, null, null, 0, 0, 16777213);

        // Both titles take the medium family with an explicit size: 24sp for large and 20sp for
        // medium.
        FontFamily medium = TypographyKt.mediumFontFamily;
        titleLarge = TextStyle.copy_p1EtxEg$default(titleBase, 0L, TextUnitKt.getSp(24), null, null, medium, 0L, 0, 0L, null, null, 0, 0, 16777181);
        titleMedium = TextStyle.copy_p1EtxEg$default(titleBase, 0L, TextUnitKt.getSp(20), null, null, medium, 0L, 0, 0L, null, null, 0, 0, 16777181);

        FontFamily regular = TypographyKt.regularFontFamily;
        // bodyLarge and bodyMedium both copy the L variant. Their two calls differ only in the
        // family passed, regular versus medium.
        bodyLarge = TextStyle.copy_p1EtxEg$default(bodyL, 0L, 0L, null, null, regular, 0L, 0, 0L, null, null, 0, 0, 16777183);
        bodyMedium = TextStyle.copy_p1EtxEg$default(bodyL, 0L, 0L, null, null, medium, 0L, 0, 0L, null, null, 0, 0, 16777183);
        // Uses the M size with the regular family.
        bodySmall = TextStyle.copy_p1EtxEg$default(bodyM, 0L, 0L, null, null, regular, 0L, 0, 0L, null, null, 0, 0, 16777183);

        // Shares bodySmall's M size but takes the medium family. labelMedium and labelSmall both
        // use the S size, with regular and medium in turn.
        labelLarge = TextStyle.copy_p1EtxEg$default(bodyM, 0L, 0L, null, null, medium, 0L, 0, 0L, null, null, 0, 0, 16777183);
        labelMedium = TextStyle.copy_p1EtxEg$default(bodyS, 0L, 0L, null, null, regular, 0L, 0, 0L, null, null, 0, 0, 16777183);
        labelSmall = TextStyle.copy_p1EtxEg$default(bodyS, 0L, 0L, null, null, medium, 0L, 0, 0L, null, null, 0, 0, 16777183);

        // Both caption styles copy the XS variant. captionStrong passes the regular family and
        // caption passes the medium family.
        captionStrong = TextStyle.copy_p1EtxEg$default(bodyXS, 0L, 0L, null, null, regular, 0L, 0, 0L, null, null, 0, 0, 16777183);
        caption = TextStyle.copy_p1EtxEg$default(bodyXS, 0L, 0L, null, null, medium, 0L, 0, 0L, null, null, 0, 0, 16777183);
    }

    /**
     * Private, so INSTANCE is the only object.
     */
    private AppTextStyles() {
    }
}
