/*
 * Builds a lookup once, when the class loads, that maps the ordinal of each SavingsRuleTypeV2
 * constant to a small case number for switching on rule type.
 */
package de.talrato.c24.account.pages.savingsRules.overview.viewModel;

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2;

/**
 * Maps {@link SavingsRuleTypeV2} ordinals to switch case indices.
 */
public abstract class SavingsRuleTypeOrdinals {
    public static final int[] $SwitchMap$de$check24$c24$base$data$savingsrule$overview$SavingsRuleTypeV2;

    static {
        // The array is sized to the enum's current constants, so any constant not set below keeps
        // 0, which matches no case.
        int[] ordinals = new int[SavingsRuleTypeV2.values().length];
        try {
            // Each assignment sits in its own try. If one constant is absent at run time, the
            // NoSuchFieldError is swallowed and the others still get 1, 2 or 3.
            ordinals[SavingsRuleTypeV2.RoundingUp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SavingsRuleTypeV2.SalarySplit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SavingsRuleTypeV2.Surplus.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$savingsrule$overview$SavingsRuleTypeV2 = ordinals;
    }
}
