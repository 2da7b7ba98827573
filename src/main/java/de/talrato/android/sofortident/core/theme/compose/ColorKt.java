/*
 * Holds the app's palette as constants, each built once by the Compose Color factory and read back
 * through one static getter per colour. Compose Color is a value class, so from Java every colour
 * is stored and returned as its raw long. The Compose ColorKt is written with its full package
 * name because this class has the same simple name and would otherwise hide it. TypeKt's static
 * block reads its text colours through these getters.
 */
package de.talrato.android.sofortident.core.theme.compose;

import kotlin.Metadata;

/**
 * Colors of the Design concept
 */
@Metadata
@SuppressWarnings( {"java:S100", "java:S1450"} )
public final class ColorKt {
    // Fields are initialised in declaration order when the class is first used, for example on the
    // first getter call from TypeKt's static block. Every field is private and final, so a colour
    // can only be read through its getter and cannot be replaced at runtime.
    private static final long SofortIdentRed = androidx.compose.ui.graphics.ColorKt.Color(4291308845L);

    private static final long SofortIdentRedBackground = androidx.compose.ui.graphics.ColorKt.Color(4294435040L);

    private static final long SofortIdentBlue = androidx.compose.ui.graphics.ColorKt.Color(4278350274L);

    private static final long SofortIdentDarkBlue = androidx.compose.ui.graphics.ColorKt.Color(4278597491L);

    private static final long SofortIdentMiddleGrey = androidx.compose.ui.graphics.ColorKt.Color(4284900966L);

    private static final long SofortIdentGreen = androidx.compose.ui.graphics.ColorKt.Color(4286231837L);

    private static final long SofortIdentFernGreen = androidx.compose.ui.graphics.ColorKt.Color(4290632334L);

    private static final long SofortIdentDustyGray = androidx.compose.ui.graphics.ColorKt.Color(4288256409L);

    private static final long SofortIdentSkyBlue = androidx.compose.ui.graphics.ColorKt.Color(4286691553L);

    private static final long SofortIdentLightGrey = androidx.compose.ui.graphics.ColorKt.Color(4292664540L);

    private static final long SofortIdentGrey = androidx.compose.ui.graphics.ColorKt.Color(4288124823L);

    private static final long SofortIdentScorpionGrey = androidx.compose.ui.graphics.ColorKt.Color(4283914071L);

    private static final long SofortIdentDarkGrey = androidx.compose.ui.graphics.ColorKt.Color(4281545523L);

    private static final long sofortIdentLoadingBackground = androidx.compose.ui.graphics.ColorKt.Color(1099092197375L);

    private static final long SofortIdentLightGreyTransparent = androidx.compose.ui.graphics.ColorKt.Color(2581388508L);

    private static final long SofortIdentCornflowerBlue = androidx.compose.ui.graphics.ColorKt.Color(4278214312L);

    private static final long SofortIdentCharcoalAsh = androidx.compose.ui.graphics.ColorKt.Color(1547451459);

    // Built from the same literal as SofortIdentLightGrey, so both getters return equal values
    // until one of the two literals is edited.
    private static final long SofortIdentLightSteelBlue = androidx.compose.ui.graphics.ColorKt.Color(4292664540L);

    private static final long SofortIdentFoam = androidx.compose.ui.graphics.ColorKt.Color(4293720061L);

    private static final long SofortIdentGunmetalGray = androidx.compose.ui.graphics.ColorKt.Color(4294243572L);

    private static final long SofortIdentGray97 = androidx.compose.ui.graphics.ColorKt.Color(4294440951L);

    private static final long SofortIdentSilverGray = androidx.compose.ui.graphics.ColorKt.Color(4290032820L);

    private static final long SofortIdentTransBlack = androidx.compose.ui.graphics.ColorKt.Color(2147483648L);

    private static final long SofortIdentSelectionColor = androidx.compose.ui.graphics.ColorKt.Color(1916752309);

    // Each getter returns the stored long unchanged. Because the fields are set during class
    // initialisation, every call from any thread sees the same value.
    public static final long getSofortIdentRed() {
        return SofortIdentRed;
    }

    public static final long getSofortIdentRedBackground() {
        return SofortIdentRedBackground;
    }

    public static final long getSofortIdentBlue() {
        return SofortIdentBlue;
    }

    public static final long getSofortIdentDarkBlue() {
        return SofortIdentDarkBlue;
    }

    public static final long getSofortIdentMiddleGrey() {
        return SofortIdentMiddleGrey;
    }

    public static final long getSofortIdentGreen() {
        return SofortIdentGreen;
    }

    /**
     * Sofort ident fern green
     */
    public static final long getSofortIdentFernGreen() {
        return SofortIdentFernGreen;
    }

    public static final long getSofortIdentDustyGray() {
        return SofortIdentDustyGray;
    }

    public static final long getSofortIdentSkyBlue() {
        return SofortIdentSkyBlue;
    }

    public static final long getSofortIdentLightGrey() {
        return SofortIdentLightGrey;
    }

    public static final long getSofortIdentGrey() {
        return SofortIdentGrey;
    }

    public static final long getSofortIdentScorpionGrey() {
        return SofortIdentScorpionGrey;
    }

    public static final long getSofortIdentDarkGrey() {
        return SofortIdentDarkGrey;
    }

    // Reads the field whose name starts with a lower-case s, while the getter keeps the
    // capitalised pattern of the others; renames must cover both spellings.
    public static final long getSofortIdentLoadingBackground() {
        return sofortIdentLoadingBackground;
    }

    public static final long getSofortIdentLightGreyTransparent() {
        return SofortIdentLightGreyTransparent;
    }

    public static final long getSofortIdentCornflowerBlue() {
        return SofortIdentCornflowerBlue;
    }

    public static final long getSofortIdentCharcoalAsh() {
        return SofortIdentCharcoalAsh;
    }

    public static final long getSofortIdentLightSteelBlue() {
        return SofortIdentLightSteelBlue;
    }

    public static final long getSofortIdentFoam() {
        return SofortIdentFoam;
    }

    public static final long getSofortIdentGunmetalGray() {
        return SofortIdentGunmetalGray;
    }

    public static final long getSofortIdentGray97() {
        return SofortIdentGray97;
    }

    public static final long getSofortIdentSilverGray() {
        return SofortIdentSilverGray;
    }

    public static final long getSofortIdentTransBlack() {
        return SofortIdentTransBlack;
    }

    public static final long getSofortIdentSelectionColor() {
        return SofortIdentSelectionColor;
    }
}
