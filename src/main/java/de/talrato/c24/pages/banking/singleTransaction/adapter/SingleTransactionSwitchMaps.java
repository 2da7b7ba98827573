/*
 * Builds two lookup tables at class load that turn an enum constant's ordinal into a small case
 * number. RoundingValuesV2 One, Five and Ten map to 1, 2 and 3. SingleTransactionType
 * SCT_OUTGOING, SCT_INCOMING, PRE_AUTH_ATM, PRE_AUTH_E_COM and PRE_AUTH_POS map to 1 through 5.
 * Any constant not listed keeps the array default 0.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter;

import de.talrato.c24.base.data.savingsrule.overview.RoundingValuesV2;
import de.talrato.c24.base.enums.SingleTransactionType;

public abstract class SingleTransactionSwitchMaps {
    public static final int[] $SwitchMap$de$check24$c24$base$data$savingsrule$overview$RoundingValuesV2;
    public static final int[] $SwitchMap$de$check24$c24$base$enums$SingleTransactionType;

    static {
        // The table is sized by values().length, so every ordinal is a valid index. For example,
        // if One has ordinal 2, roundingMap[2] becomes 1.
        int[] roundingMap = new int[RoundingValuesV2.values().length];
        // Each assignment sits in its own try. If a constant is absent from the enum at runtime,
        // NoSuchFieldError is swallowed and only that slot stays 0, while the remaining slots are
        // still filled.
        try {
            roundingMap[RoundingValuesV2.One.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            roundingMap[RoundingValuesV2.Five.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            roundingMap[RoundingValuesV2.Ten.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$savingsrule$overview$RoundingValuesV2 = roundingMap;
        // This table is filled the same way and is independent of the rounding table; a missing
        // constant in one does not affect the other.
        int[] typeMap = new int[SingleTransactionType.values().length];
        try {
            typeMap[SingleTransactionType.SCT_OUTGOING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[SingleTransactionType.SCT_INCOMING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[SingleTransactionType.PRE_AUTH_ATM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[SingleTransactionType.PRE_AUTH_E_COM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[SingleTransactionType.PRE_AUTH_POS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$enums$SingleTransactionType = typeMap;
    }
}
