/*
 * Keeps a table indexed by StartPageAction ordinal, filled once when the class initializes:
 * ManageExternalAccounts maps to 1 and every other constant stays 0.
 */
package de.talrato.c24.pages.banking.startpage.viewModel;

import de.talrato.c24.pages.banking.startpage.data.StartPageAction;

// Ordinal lookup table for switches over StartPageMenuAction.
public abstract class ManageExternalAccountsOrdinalMapCopy {
    public static final int[] $SwitchMap$de$check24$c24$pages$banking$startpage$data$StartPageMenuAction;

    static {
        int[] ordinals = new int[StartPageAction.values().length];
        try {
            // If the constant is absent at run time, NoSuchFieldError is caught and its slot
            // simply stays 0.
            ordinals[StartPageAction.ManageExternalAccounts.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$pages$banking$startpage$data$StartPageMenuAction = ordinals;
    }
}
