/*
 * Builds two lookup tables that turn OverdraftState and OverdraftProductState constants into fixed
 * case numbers, so a switch over either enum branches on these numbers rather than on raw
 * ordinals. Each table is indexed by a constant's ordinal and sized to that enum's values()
 * length. A constant that is missing at runtime throws NoSuchFieldError, which is caught so the
 * remaining entries are still filled. Any ordinal left without an entry keeps the default 0.
 */
package de.talrato.c24.base.database.overdraftSettings;

public abstract class OverdraftEnumMappings {
    public static final int[] $SwitchMap$de$check24$c24$base$database$overdraftSettings$OverdraftState;
    public static final int[] $SwitchMap$de$check24$c24$base$database$overdraftSettings$OverdraftProductState;

    static {
        // Indexing by ordinal means reordering the enum does not break the mapping; for example
        // Blocked always maps to case 3 wherever it sits.
        int[] iArr = new int[OverdraftState.values().length];
        try {
            iArr[OverdraftState.Active.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OverdraftState.Inactive.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[OverdraftState.Blocked.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[OverdraftState.Paused.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[OverdraftState.Expired.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$de$check24$c24$base$database$overdraftSettings$OverdraftState = iArr;
        // The product-state table is built the same way; for example NotEvaluated maps to case 4
        // and an unmapped ordinal stays 0.
        int[] iArr2 = new int[OverdraftProductState.values().length];
        try {
            iArr2[OverdraftProductState.Eligible.ordinal()] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[OverdraftProductState.NotEligible.ordinal()] = 2;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[OverdraftProductState.ProbablyEligible.ordinal()] = 3;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr2[OverdraftProductState.NotEvaluated.ordinal()] = 4;
        } catch (NoSuchFieldError unused9) {
        }
        $SwitchMap$de$check24$c24$base$database$overdraftSettings$OverdraftProductState = iArr2;
    }
}
