/*
 * Builds two independent ordinal-to-case lookups in one static block at class load: five LeadType
 * constants map to 1 through 5 in the order written, and three AccountEmployment constants map to
 * 1 through 3.
 */
package de.talrato.c24.signup.pages.account.prefilling.lead.viewmodel;

import de.talrato.c24.base.data.AccountEmployment;
import de.talrato.c24.base.enums.LeadType;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class LeadSwitchMaps {
    /**
     * Indexed by LeadType ordinal; 0 means the constant was not mapped.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$enums$LeadType;
    /**
     * Indexed by AccountEmployment ordinal: Employed gives 1, SelfEmployed 2, Unemployed 3,
     * anything unmapped 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$data$AccountEmployment;

    static {
        // One slot per LeadType constant, so every ordinal indexes in range.
        int[] is = new int[LeadType.values().length];
        // The index is the constant's ordinal and the value is its case. For example, if Web had
        // ordinal 2, is[2] would hold 4.
        try {
            is[LeadType.Check24Giro.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeadType.TagesGeld.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeadType.Energy.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeadType.Web.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeadType.BasicAccount.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$enums$LeadType = is;
        // A separate array, filled only after the LeadType array has been published.
        int[] is1 = new int[AccountEmployment.values().length];
        try {
            is1[AccountEmployment.Employed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[AccountEmployment.SelfEmployed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[AccountEmployment.Unemployed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // If an AccountEmployment constant is absent at run time, its NoSuchFieldError is
        // swallowed and its slot keeps 0.
        $SwitchMap$de$check24$c24$base$data$AccountEmployment = is1;
    }
}
