/*
 * Maps the three IDnowResult.ResultType outcomes FINISHED, CANCELLED and ERROR to case numbers 1,
 * 2 and 3 by ordinal at class initialization. Other values, or any constant missing at run time,
 * stay 0 and reach the default branch.
 */
package de.talrato.c24.pages.residentpermitupdateident.viewmodel;

import de.valvidex.core.IDnowResult;

// Ordinal lookup table for switches over IDnowResult.ResultType.
public abstract class IdnowResultSwitchMap {
    public static final int[] $SwitchMap$de$idnow$core$IDnowResult$ResultType;

    static {
        int[] map = new int[IDnowResult.ResultType.values().length];
        try {
            map[IDnowResult.ResultType.FINISHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[IDnowResult.ResultType.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[IDnowResult.ResultType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$idnow$core$IDnowResult$ResultType = map;
    }
}
