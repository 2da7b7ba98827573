/*
 * Maps each Frequency ordinal to a case number, ONCE 1, WEEKLY 2, MONTHLY 3, QUARTERLY 4,
 * BIANNUALLY 5, ANNUALLY 6, in one array built when the class loads.
 */
package de.talrato.c24.payment.plannedtransactions.editor.bottomsheet;

import de.talrato.c24.base.data.banking.enums.Frequency;

// Ordinal lookup table for switch statements over Frequency.
public abstract class FrequencySwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$enums$Frequency;

    static {
        // Any Frequency constant beyond these six keeps 0, and a constant missing at runtime is
        // caught per slot, leaving that slot at 0.
        int[] is = new int[Frequency.values().length];
        try {
            is[Frequency.ONCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Frequency.WEEKLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Frequency.MONTHLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Frequency.QUARTERLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Frequency.BIANNUALLY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Frequency.ANNUALLY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$banking$enums$Frequency = is;
    }
}
