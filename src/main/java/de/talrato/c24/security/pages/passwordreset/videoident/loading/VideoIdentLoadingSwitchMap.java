/*
 * Builds, once at class initialization, an int table indexed by VideoIdentState ordinal that gives
 * Failed, Error, NetworkErrorStart and NetworkErrorComplete the case numbers 1 to 4, in that
 * order.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.loading;

import de.talrato.c24.security.data.videoident.enums.VideoIdentState;

/**
 * Ordinal lookup table used by switches over {@link VideoIdentState}.
 */
public abstract class VideoIdentLoadingSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$security$data$videoident$enums$VideoIdentResultState;

    static {
        // The table is sized from values() at run time, so it has one slot per constant. Slots not
        // assigned below keep Java's default of 0.
        int[] mapping = new int[VideoIdentState.values().length];
        try {
            // If Failed had ordinal 2, slot 2 would hold 1. A NoSuchFieldError, thrown when the
            // loaded enum lacks this constant, is swallowed, so that slot stays 0 and the other
            // assignments still run.
            mapping[VideoIdentState.Failed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VideoIdentState.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VideoIdentState.NetworkErrorStart.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VideoIdentState.NetworkErrorComplete.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$security$data$videoident$enums$VideoIdentResultState = mapping;
    }
}
