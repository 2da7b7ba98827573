/*
 * Builds the app's text styles once, in the static initialiser, from sizes, line heights, weights
 * and colours taken from ColorKt, and hands them out through three getters. Seven styles fill
 * slots of a Material 3 Typography, and two more TextStyles stand alone, one of them for EidQes
 * document text. Every TextStyle call uses the Kotlin default-argument constructor. Its trailing
 * int sets one bit, starting at the lowest for the first argument, for each argument to be
 * replaced by its default, and the final null is the required marker.
 */
package de.talrato.android.sofortident.core.theme.compose;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * Typography specs of the Design concept
 */
@Metadata
@SuppressWarnings( {"java:S100", "java:S101"} )
public final class TypeKt {
    @NotNull()
    private static final Typography sofortIdentTypography;

    @NotNull()
    private static final TextStyle sofortIdentTextStyle;

    @NotNull()
    private static final TextStyle EidQesDocumentStyle;

    static {
        long displaySmallFontSize = TextUnitKt.H(32);
        long displaySmallLineHeight = TextUnitKt.H(28);
        FontWeight displaySmallWeight = FontWeight.g_2;
        long displaySmallColor = ColorKt.getSofortIdentDarkGrey();
        // Tracing the mask, it leaves clear only the bits for the first three arguments and the
        // eighteenth. Colour, size, weight and line height are used, and every other argument
        // takes its default. headlineMedium, titleMedium, bodyMedium and bodySmall share this
        // mask.
        TextStyle displaySmall = new TextStyle(displaySmallColor, displaySmallFontSize, displaySmallWeight, null, null,
                null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, displaySmallLineHeight, null, null, null,
                0, 0, null, 16646136, null);
        long headlineMediumFontSize = TextUnitKt.H(24);
        long headlineMediumLineHeight = TextUnitKt.H(28);
        FontWeight headlineMediumWeight = new FontWeight(400);
        long headlineMediumColor = ColorKt.getSofortIdentDarkGrey();
        TextStyle headlineMedium = new TextStyle(headlineMediumColor, headlineMediumFontSize, headlineMediumWeight, null,
                null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, headlineMediumLineHeight, null, null,
                null, 0, 0, null, 16646136, null);
        long titleLargeFontSize = TextUnitKt.H(16);
        long titleLargeLineHeight = TextUnitKt.H(24);
        long titleLargeColor = ColorKt.getSofortIdentDarkGrey();
        FontStyle titleLargeFontStyle = FontStyle.a(0);
        // This mask differs from the shared one in two low bits. The third-argument bit is set, so
        // the null weight becomes the default. The fourth-argument bit is cleared, so
        // titleLargeFontStyle is applied.
        TextStyle titleLarge = new TextStyle(titleLargeColor, titleLargeFontSize, null, titleLargeFontStyle, null, null,
                null, 0L, null, null, null, 0L, null, null, null, 0, 0, titleLargeLineHeight, null, null, null, 0, 0,
                null, 16646132, null);
        long titleMediumFontSize = TextUnitKt.H(16);
        long titleMediumLineHeight = TextUnitKt.H(20);
        FontWeight titleMediumWeight = new FontWeight(400);
        long titleMediumColor = ColorKt.getSofortIdentDarkGrey();
        TextStyle titleMedium = new TextStyle(titleMediumColor, titleMediumFontSize, titleMediumWeight, null, null, null,
                null, 0L, null, null, null, 0L, null, null, null, 0, 0, titleMediumLineHeight, null, null, null, 0, 0,
                null, 16646136, null);
        long bodyLargeFontSize = TextUnitKt.H(16);
        long bodyLargeLineHeight = TextUnitKt.H(24);
        FontWeight bodyLargeWeight = new FontWeight(400);
        // This mask also sets the lowest bit, so the 0L passed first is not used as the colour.
        // The colour falls back to the default and, unlike the other styles here, does not come
        // from SofortIdentDarkGrey.
        TextStyle bodyLarge = new TextStyle(0L, bodyLargeFontSize, bodyLargeWeight, null, null, null, null, 0L, null,
                null, null, 0L, null, null, null, 0, 0, bodyLargeLineHeight, null, null, null, 0, 0, null, 16646137,
                null);
        long bodyMediumFontSize = TextUnitKt.H(16);
        long bodyMediumLineHeight = TextUnitKt.H(24);
        FontWeight bodyMediumWeight = new FontWeight(400);
        long bodyMediumColor = ColorKt.getSofortIdentDarkGrey();
        TextStyle bodyMedium = new TextStyle(bodyMediumColor, bodyMediumFontSize, bodyMediumWeight, null, null, null,
                null, 0L, null, null, null, 0L, null, null, null, 0, 0, bodyMediumLineHeight, null, null, null, 0, 0,
                null, 16646136, null);
        long bodySmallFontSize = TextUnitKt.H(12);
        long bodySmallLineHeight = TextUnitKt.H(22);
        FontWeight bodySmallWeight = new FontWeight(400);
        long bodySmallColor = ColorKt.getSofortIdentDarkGrey();
        TextStyle bodySmall = new TextStyle(bodySmallColor, bodySmallFontSize, bodySmallWeight, null, null, null, null,
                0L, null, null, null, 0L, null, null, null, 0, 0, bodySmallLineHeight, null, null, null, 0, 0, null,
                16646136, null);
        // Each null slot in this call has its bit set in the trailing mask, so those text styles
        // keep Material defaults instead of becoming null.
        sofortIdentTypography = new Typography(null, null, displaySmall, null, headlineMedium, null, titleLarge,
                titleMedium, null, bodyLarge, bodyMedium, bodySmall, null, null, null, 28971, null);
        long textStyleLineHeight = TextUnitKt.H(20);
        // This mask clears only the eighteenth-argument bit. The 0L colour, the 0L size and the
        // null weight all fall back to defaults, so the style sets nothing but line height.
        sofortIdentTextStyle = new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                null, 0, 0, textStyleLineHeight, null, null, null, 0, 0, null, 16646143, null);
        FontWeight eidQesDocumentWeight = new FontWeight(400);
        long eidQesDocumentFontSize = TextUnitKt.H(16);
        long eidQesDocumentColor = ColorKt.getSofortIdentScorpionGrey();
        // Here the eighteenth-argument bit is set instead, so the 0L line height is ignored and
        // the default applies. Colour, size and weight from the lines above are used.
        EidQesDocumentStyle = new TextStyle(eidQesDocumentColor, eidQesDocumentFontSize, eidQesDocumentWeight, null,
                null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                16777208, null);
    }

    @NotNull()
    public static final Typography getSofortIdentTypography() {
        return sofortIdentTypography;
    }

    @NotNull()
    public static final TextStyle getSofortIdentTextStyle() {
        return sofortIdentTextStyle;
    }

    @NotNull()
    public static final TextStyle getEidQesDocumentStyle() {
        return EidQesDocumentStyle;
    }
}
