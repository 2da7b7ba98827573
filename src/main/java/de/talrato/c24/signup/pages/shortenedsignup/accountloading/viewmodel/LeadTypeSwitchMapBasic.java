/*
 * Builds the same kind of ordinal table as LeadTypeSwitchMap, but with a different numbering.
 * BasicAccount is 1, Web 3, Energy 4 and TagesGeld 5, so a number read from one table means
 * something else in the other.
 */
package de.talrato.c24.signup.pages.shortenedsignup.accountloading.viewmodel;

import de.talrato.c24.base.enums.LeadType;

public abstract class LeadTypeSwitchMapBasic {
    public static final int[] $SwitchMap$de$check24$c24$base$enums$LeadType;

    static {
        // The table has one zero-filled slot per constant, so unlisted constants map to 0.
        int length = LeadType.values().length;
        int[] mapping = new int[length];
        // Each store is guarded on its own. A constant absent at run time is skipped and keeps 0,
        // and the other stores still run.
        try {
            mapping[LeadType.BasicAccount.ordinal()] = 1;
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
            mapping[LeadType.Energy.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LeadType.TagesGeld.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$de$check24$c24$base$enums$LeadType = mapping;
    }
}
