/*
 * Builds, once at class load, an int table from SingleTransactionAction ordinals to case numbers:
 * ConnectedSavingRule reads 1, LinkedTransaction reads 2, and every other action reads 0.
 */
package de.talrato.c24.pages.banking.singleTransaction.viewmodel;

import de.talrato.c24.pages.banking.singleTransaction.enums.SingleTransactionAction;

public abstract class SingleTransactionPageSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$pages$banking$singleTransaction$enums$SingleTransactionAction;

    static {
        int[] actionMap = new int[SingleTransactionAction.values().length];
        // A NoSuchFieldError for an absent constant is swallowed, which leaves that slot 0 so
        // class initialization still completes.
        try {
            actionMap[SingleTransactionAction.ConnectedSavingRule.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[SingleTransactionAction.LinkedTransaction.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$pages$banking$singleTransaction$enums$SingleTransactionAction = actionMap;
    }
}
