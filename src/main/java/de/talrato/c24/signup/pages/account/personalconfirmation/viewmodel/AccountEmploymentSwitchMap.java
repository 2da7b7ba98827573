/*
 * Builds a table once, when the class loads, that turns an AccountEmployment ordinal into a case
 * number for branching on employment type.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel;

import de.talrato.c24.base.data.AccountEmployment;

// Maps AccountEmployment ordinals to switch case indices
public abstract class AccountEmploymentSwitchMap {
    /**
     * Indexed by ordinal: Employed gives 1, SelfEmployed gives 2, and every other or missing
     * constant stays 0.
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
        $SwitchMap$de$check24$c24$base$data$AccountEmployment = is;
    }
}
