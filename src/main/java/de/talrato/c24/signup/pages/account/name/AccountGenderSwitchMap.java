/*
 * Maps AccountGender ordinals to case numbers at class load: Male is 1, Female 2 and Diverse 3.
 */
package de.talrato.c24.signup.pages.account.name;

import de.talrato.c24.base.data.AccountGender;

/** Maps the ordinals of {@link AccountGender} to switch case indices. */
public abstract class AccountGenderSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$AccountGender;

    static {
        // Every other slot stays 0; each assignment is guarded so that a constant missing at run
        // time leaves 0 rather than failing class load.
        int[] is = new int[AccountGender.values().length];
        try {
            is[AccountGender.Male.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountGender.Female.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountGender.Diverse.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$AccountGender = is;
    }
}
