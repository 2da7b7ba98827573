/*
 * Filled once at class initialisation, the array maps each CrashReportLevel ordinal to a fixed
 * case number, FATAL 1 through DEBUG 5. Switch code that reads it keeps working even if the enum's
 * order changes.
 */
package de.talrato.c24.base.crashreporting;

// Ordinal lookup table for switches over CrashReportLevel.
public abstract class CrashLevelMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$crashreporting$CrashLevel;

    static {
        // Sized from values() so every constant has a slot; a constant not listed keeps 0, which
        // matches no case.
        int[] is = new int[CrashReportLevel.values().length];
        // Each NoSuchFieldError catch lets initialisation go on if a listed constant is missing at
        // runtime, leaving only that slot at 0.
        try {
            is[CrashReportLevel.FATAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CrashReportLevel.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CrashReportLevel.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CrashReportLevel.INFO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CrashReportLevel.DEBUG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$crashreporting$CrashLevel = is;
    }
}
