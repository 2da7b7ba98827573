/*
 * Builds a switch table from ConsentType ordinals: Conditions maps to 1, Interest to 2,
 * PersonalData to 3 and ScoringConfirm to 4. Any other ordinal stays 0.
 */
package de.talrato.c24.signup.pages.account.termsofconditions;

import de.talrato.c24.signup.pages.account.termsofconditions.enums.ConsentType;

public abstract class TermsOfConditionsSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$signup$pages$account$termsofconditions$enums$a_2;

    // Maps enum ordinals to switch case indices
    static {
        // The array is sized by the enum's current constant count, so every ordinal is a valid
        // index.
        int[] ordinals = new int[ConsentType.values().length];
        // Each assignment has its own try block, so a constant missing at run time leaves only its
        // own slot at 0 while the rest are still filled.
        try {
            ordinals[ConsentType.Conditions.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ConsentType.Interest.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ConsentType.PersonalData.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ConsentType.ScoringConfirm.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$signup$pages$account$termsofconditions$enums$a_2 = ordinals;
    }

}
