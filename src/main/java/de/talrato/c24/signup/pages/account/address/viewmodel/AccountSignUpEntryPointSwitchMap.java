/*
 * Builds a lookup table once, when the class loads, from each AccountSignUpEntryPoint ordinal to a
 * small case number, so a switch over the entry point can branch on an int.
 */
package de.talrato.c24.signup.pages.account.address.viewmodel;

import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint;

/** Maps the ordinals of {@link AccountSignUpEntryPoint} to switch case indices. */
public abstract class AccountSignUpEntryPointSwitchMap {
    /**
     * Regular's slot holds 1 and SsoPreFilling's holds 2; every other slot stays 0, a value
     * neither listed constant gets.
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
