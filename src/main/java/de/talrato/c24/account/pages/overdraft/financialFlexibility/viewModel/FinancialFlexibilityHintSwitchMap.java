/*
 * Builds, once at class load, a table from OverdraftHintType ordinals to small case numbers so
 * code can branch on a hint type by array index.
 */
package de.talrato.c24.account.pages.overdraft.financialFlexibility.viewModel;

import de.talrato.c24.account.pages.overdraftSettings.enums.OverdraftHintType;

public abstract class FinancialFlexibilityHintSwitchMap {
    // Maps hint type ordinals to the case indices used in switch statements.
    public static final int[] $SwitchMap$de$check24$c24$account$pages$overdraftSettings$enums$OverdraftHintType;

    static {
        // Sized to the enum's constant count, so any ordinal not set below keeps 0.
        int[] cases = new int[OverdraftHintType.values().length];
        // A constant missing at run time leaves its slot at 0 instead of failing class
        // initialization.
        try {
            cases[OverdraftHintType.SALARY_HINT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[OverdraftHintType.CREDIT_HINT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$de$check24$c24$account$pages$overdraftSettings$enums$OverdraftHintType = cases;
    }
}
