/*
 * Holds a table indexed by StartPageAction ordinal, built once at class initialization:
 * ManageExternalAccounts reads 1 and all other actions read 0.
 */
package de.talrato.c24.pages.banking.startpage.viewModel;

import de.talrato.c24.pages.banking.startpage.data.StartPageAction;

// Ordinal lookup table for switches over StartPageMenuAction.
public abstract class TransactionTemplate {
    public static final int[] $SwitchMap$de$check24$c24$pages$banking$startpage$data$StartPageMenuAction;

    static {
        int[] ordinals = new int[StartPageAction.values().length];
        try {
            // NoSuchFieldError is caught, so a missing constant leaves the table all zeros rather
            // than failing class initialization.
            ordinals[StartPageAction.ManageExternalAccounts.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$pages$banking$startpage$data$StartPageMenuAction = ordinals;
    }
}
