/*
 * Builds a table once, when the class loads, that turns a PersonalConfirmationField ordinal into a
 * case number, so branching code can pick a case for each field shown on the confirmation page.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel;

import de.talrato.c24.signup.pages.account.personalconfirmation.enums.PersonalConfirmationField;

// Maps PersonalConfirmationField ordinals to switch case indices
public abstract class PersonalConfirmationFieldSwitchMap {
    /**
     * Indexed by ordinal: Email 1, Name 2, Address 3, DateAndPlaceOfBirth 4, Nationality 5,
     * Employment 6, TaxInformation 7; any field not listed here falls to 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$signup$pages$account$personalconfirmation$enums$PersonalConfirmationField;

    static {
        // Sized from values(), so a field added to the enum gets a slot that stays 0 until a line
        // is added here.
        int[] is = new int[PersonalConfirmationField.values().length];
        try {
            is[PersonalConfirmationField.Email.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each lookup has its own catch, so a field missing at run time leaves only its slot at 0
        // instead of failing class loading.
        try {
            is[PersonalConfirmationField.Name.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PersonalConfirmationField.Address.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PersonalConfirmationField.DateAndPlaceOfBirth.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PersonalConfirmationField.Nationality.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PersonalConfirmationField.Employment.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[PersonalConfirmationField.TaxInformation.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$signup$pages$account$personalconfirmation$enums$PersonalConfirmationField = is;
    }
}
