/*
 * Holds a lookup table indexed by Frequency ordinal in which only ONCE is set, to 1; every other
 * constant keeps 0.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import de.talrato.c24.base.data.banking.enums.Frequency;

public abstract class FrequencyMapping {
    // Maps Frequency ordinals to switch case labels.
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$enums$Frequency;

    static {
        int[] is = new int[Frequency.values().length];
        try {
            // If ONCE is missing from the Frequency enum at runtime, the error is swallowed and
            // the array keeps all zeros.
            is[Frequency.ONCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$banking$enums$Frequency = is;
    }
}
