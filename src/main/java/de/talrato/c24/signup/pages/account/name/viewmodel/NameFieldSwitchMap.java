/*
 * Builds a table once, when the class loads, that turns a NameField ordinal into a case number for
 * branching on which name field is meant.
 */
package de.talrato.c24.signup.pages.account.name.viewmodel;

import de.talrato.c24.signup.pages.account.name.enums.NameField;

// Maps NameField ordinals to switch case indices
public abstract class NameFieldSwitchMap {
    /**
     * Indexed by ordinal: FirstName gives 1, LastName gives 2, and unlisted or missing constants
     * stay 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$signup$pages$account$name$enums$NameField;

    static {
        int[] is = new int[NameField.values().length];
        try {
            is[NameField.FirstName.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NameField.LastName.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$signup$pages$account$name$enums$NameField = is;
    }
}
