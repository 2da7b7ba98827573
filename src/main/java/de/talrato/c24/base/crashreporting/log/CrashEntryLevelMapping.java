/*
 * Second switch table over CrashReportLevel, built at class load with the same numbers as
 * CrashLevelMapping: FATAL 1, ERROR 2, WARNING 3, INFO 4, DEBUG 5.
 */
package de.talrato.c24.base.crashreporting.log;

import de.talrato.c24.base.crashreporting.CrashReportLevel;

// Ordinal lookup table for switches over CrashReportLevel.
public abstract class CrashEntryLevelMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$crashreporting$CrashReportLevel;

    static {
        // One slot per enum constant; a constant not listed keeps 0 and falls to a switch's
        // default branch.
        int[] is = new int[CrashReportLevel.values().length];
        // Catching NoSuchFieldError lets the table still be built if a listed constant is missing
        // at runtime.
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
        $SwitchMap$de$check24$c24$base$crashreporting$CrashReportLevel = is;
    }
}
