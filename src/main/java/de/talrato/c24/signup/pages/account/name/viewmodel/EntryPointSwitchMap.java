/*
 * Builds a table once, when the class loads, that turns an AccountSignUpEntryPoint ordinal into a
 * small case number for branching on the entry point.
 */
package de.talrato.c24.signup.pages.account.name.viewmodel;

import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint;

// Maps AccountSignUpEntryPoint ordinals to switch case indices
public abstract class EntryPointSwitchMap {
    /**
     * Indexed by ordinal: Regular gives 1, SsoPreFilling gives 2, and any constant not listed
     * keeps the array default 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$AccountSignUpEntryPoint;

    static {
        int[] is = new int[AccountSignUpEntryPoint.values().length];
        try {
            is[AccountSignUpEntryPoint.Regular.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountSignUpEntryPoint.SsoPreFilling.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$navigation$entrypoints$AccountSignUpEntryPoint = is;
    }
}
