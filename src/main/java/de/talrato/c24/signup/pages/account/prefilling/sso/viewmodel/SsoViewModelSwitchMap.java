/*
 * At class load, records case 1 for the ordinal of SsoLoginType.Email; every other SsoLoginType
 * ordinal maps to 0.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel;

import de.talrato.c24.base.navigation.entrypoints.SsoLoginType;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class SsoViewModelSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$SsoLoginType;

    static {
        // Sized to the enum's constant count, so any ordinal is a valid index.
        int[] is = new int[SsoLoginType.values().length];
        try {
            // If Email is missing at run time, the error is swallowed and the whole array stays 0.
            is[SsoLoginType.Email.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$navigation$entrypoints$SsoLoginType = is;
    }
}
