/*
 * Builds an int table indexed by LeadType ordinal, once when the class loads. Each listed constant
 * gets a fixed case number, counting from Energy as 1 up to BasicAccount as 5 in the order written
 * below.
 */
package de.talrato.c24.signup.pages.shortenedsignup.accountloading.viewmodel;

import de.talrato.c24.base.enums.LeadType;

public abstract class LeadTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$enums$LeadType;

    static {
        // Sizing the table from values() makes every ordinal a valid index. Because the new array
        // is zero-filled, any constant not listed below reads as 0.
        int length = LeadType.values().length;
        int[] mapping = new int[length];
        // Each store has its own guard. A constant missing at run time raises NoSuchFieldError and
        // is skipped, leaving its slot at 0 without stopping the others.
        try {
            mapping[LeadType.Energy.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LeadType.Check24Giro.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LeadType.Web.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LeadType.TagesGeld.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LeadType.BasicAccount.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$de$check24$c24$base$enums$LeadType = mapping;
    }
}
