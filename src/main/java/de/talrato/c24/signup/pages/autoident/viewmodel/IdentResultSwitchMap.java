/*
 * Builds a switch table from IDnowResult.ResultType ordinals: FINISHED maps to 1, CANCELLED to 2
 * and ERROR to 3, and any other ordinal stays 0.
 */
package de.talrato.c24.signup.pages.autoident.viewmodel;

import de.valvidex.core.IDnowResult;

public abstract class IdentResultSwitchMap {
    public static final int[] $SwitchMap$de$idnow$core$IDnowResult$ResultType;

    // Maps enum ordinals to switch case indices
    static {
        int[] ordinals = new int[IDnowResult.ResultType.values().length];
        // A NoSuchFieldError from a constant that is absent in the linked library is caught, so
        // the table still loads with that slot left at 0.
        try {
            ordinals[IDnowResult.ResultType.FINISHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IDnowResult.ResultType.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IDnowResult.ResultType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$idnow$core$IDnowResult$ResultType = ordinals;
    }

}
