/*
 * Table from each listed CardColorEnum ordinal to a case number from 1 to 23, in the order listed
 * here. It is built at class initialisation for switch statements over card colours.
 */
package de.talrato.c24.base.data;

// Ordinal lookup table for switches over CardColorEnum.
public abstract class CardColorSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$CardColorEnum;

    static {
        // Sized to all constants, so any colour not listed below keeps 0 and goes to a switch's
        // default branch.
        int[] is = new int[CardColorEnum.values().length];
        // Each assignment is wrapped on its own, so a listed constant missing at runtime throws a
        // NoSuchFieldError that is caught, and only that slot stays 0.
        try {
            // Cases 1 to 8 are the Virtual-prefixed constants.
            is[CardColorEnum.VirtualLightBlue.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardColorEnum.VirtualTurquoise.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardColorEnum.VirtualGreen.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardColorEnum.VirtualOrange.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardColorEnum.VirtualYellow.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardColorEnum.VirtualPink.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardColorEnum.VirtualPurple.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardColorEnum.VirtualDarkBlue.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // Cases 9 to 17 run from Blue through Giro.
            is[CardColorEnum.Blue.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardColorEnum.Basic.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardColorEnum.Green.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardColorEnum.Yellow.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardColorEnum.Red.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardColorEnum.Turquoise.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardColorEnum.Silver.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardColorEnum.Black.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardColorEnum.Giro.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // GiroBlurred and VirtualBlurred take 18 and 19.
            is[CardColorEnum.GiroBlurred.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardColorEnum.VirtualBlurred.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            // ElectricBLue is 20, and the Max-prefixed constants take 21 to 23, the highest case
            // numbers.
            is[CardColorEnum.ElectricBLue.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardColorEnum.MaxBlack.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardColorEnum.MaxBlue.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardColorEnum.MaxPink.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        // The array is published to the static field only after all 23 assignments have been
        // attempted.
        $SwitchMap$de$check24$c24$base$data$CardColorEnum = is;
    }
}
