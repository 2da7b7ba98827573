/*
 * Builds, once at class load, a table that turns AccountEmployment ordinals into case numbers for
 * switches on the employment type.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.viewmodel;

import de.talrato.c24.base.data.AccountEmployment;

/** Maps the ordinals of {@link AccountEmployment} to switch case indices. */
public abstract class AccountEmploymentSwitchMap {
    /**
     * Employed maps to 1, SelfEmployed to 2 and Unemployed to 3; any other constant stays 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$data$AccountEmployment;

    static {
        int[] is = new int[AccountEmployment.values().length];
        try {
            is[AccountEmployment.Employed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountEmployment.SelfEmployed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountEmployment.Unemployed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$AccountEmployment = is;
    }
}
