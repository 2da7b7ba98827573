/*
 * Lookup table turning a RoundingValuesV2 ordinal into a switch case number: One maps to 1, Five
 * to 2 and Ten to 3, and any other constant stays 0. Each NoSuchFieldError is swallowed, so a
 * constant missing at runtime only leaves its slot at 0.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount;

import de.talrato.c24.base.data.savingsrule.overview.RoundingValuesV2;

public abstract class RoundingValuesSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$savingsrule$overview$RoundingValuesV2;

    static {
        int[] mapping = new int[RoundingValuesV2.values().length];
        try {
            mapping[RoundingValuesV2.One.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RoundingValuesV2.Five.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RoundingValuesV2.Ten.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$savingsrule$overview$RoundingValuesV2 = mapping;
    }
}
