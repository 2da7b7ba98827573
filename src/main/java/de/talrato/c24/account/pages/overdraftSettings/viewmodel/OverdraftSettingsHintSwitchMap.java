/*
 * Maps OverdraftHintType ordinals to case numbers 1 to 5 for five hint types, filled once in a
 * static initializer.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel;

import de.talrato.c24.account.pages.overdraftSettings.enums.OverdraftHintType;

public abstract class OverdraftSettingsHintSwitchMap {
    // Maps hint type ordinals to the case indices used in switch statements.
    public static final int[] $SwitchMap$de$check24$c24$account$pages$overdraftSettings$enums$OverdraftHintType;

    static {
        // This numbering is separate from the financial flexibility table. SALARY_HINT is 5 here
        // but 1 there, so each table only fits the branches written against it.
        int[] cases = new int[OverdraftHintType.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is swallowed. Its slot
        // stays 0 and the remaining entries are still filled.
        try {
            cases[OverdraftHintType.CREDIT_HINT_DECLINED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[OverdraftHintType.CREDIT_HINT_75_PERCENT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[OverdraftHintType.REQUEST_INDIVIDUAL_OFFER_HINT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[OverdraftHintType.RETURN_TO_INDIVIDUAL_OFFER_HINT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[OverdraftHintType.SALARY_HINT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$de$check24$c24$account$pages$overdraftSettings$enums$OverdraftHintType = cases;
    }
}
