/*
 * Maps each SCASubType constant's ordinal to a fixed case number used by switch statements.
 */
package de.talrato.c24.sca.data;

import de.talrato.c24.base.data.banking.sca.enums.SCASubType;

public abstract class SubTypeSwitchMap {

    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$sca$enums$SCASubType = new int[SCASubType.values().length];

    static {
        // InstantPayment, CardPayment and Undefined get 1, 2 and 3, and any other constant stays
        // 0. A NoSuchFieldError for a constant absent at run time is ignored.
        try {
            $SwitchMap$de$check24$c24$base$data$banking$sca$enums$SCASubType[SCASubType.InstantPayment.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$de$check24$c24$base$data$banking$sca$enums$SCASubType[SCASubType.CardPayment.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$de$check24$c24$base$data$banking$sca$enums$SCASubType[SCASubType.Undefined.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
