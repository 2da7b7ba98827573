/*
 * Maps DetailAction ordinals to switch case numbers: EditPayday is 1, DebitAccount is 2, and every
 * other constant stays 0.
 */
package de.talrato.c24.loan.pages.detail.viewmodel;

// Ordinal lookup table for switches over DetailAction.
public abstract class DetailActionMappings {
    public static final int[] $SwitchMap$de$check24$c24$loan$pages$detail$viewmodel$DetailAction;

    static {
        int[] iArr = new int[DetailAction.values().length];
        // The NoSuchFieldError guard keeps class loading going when a constant is missing at run
        // time, and that slot stays 0.
        try {
            iArr[DetailAction.EditPayday.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DetailAction.DebitAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$loan$pages$detail$viewmodel$DetailAction = iArr;
    }
}
