/*
 * Maps CashType ordinals to switch case numbers at class load, with PayIn mapped to 1 and PayOut
 * to 2. For example, if PayOut had ordinal 1, mapping[1] would hold 2, and unlisted slots would
 * stay 0.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.amount.viewModel;

import de.talrato.c24.base.data.cash.CashType;

public abstract class CashAmountTypeMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$data$cash$CashType;

    static {
        int[] mapping = new int[CashType.values().length];
        try {
            mapping[CashType.PayIn.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CashType.PayOut.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$cash$CashType = mapping;
    }
}
