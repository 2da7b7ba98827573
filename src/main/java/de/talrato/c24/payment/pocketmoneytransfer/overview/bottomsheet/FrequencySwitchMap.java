/*
 * Builds once, at class load, a table indexed by Frequency ordinal that numbers ONCE, WEEKLY,
 * MONTHLY, QUARTERLY, BIANNUALLY and ANNUALLY 1 to 6 in that order, whatever their ordinals are.
 * For example, if WEEKLY had ordinal 3, map[3] would hold 2. Constants not listed, or missing at
 * run time and caught as NoSuchFieldError, keep 0.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview.bottomsheet;

import de.talrato.c24.base.data.banking.enums.Frequency;

public abstract class FrequencySwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$enums$Frequency;

    static {
        int[] map = new int[Frequency.values().length];
        try {
            map[Frequency.ONCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Frequency.WEEKLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Frequency.MONTHLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Frequency.QUARTERLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Frequency.BIANNUALLY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Frequency.ANNUALLY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$banking$enums$Frequency = map;
    }
}
