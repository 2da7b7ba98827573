/*
 * Builds a table that maps each CashType ordinal to a case number for switch statements over
 * CashType: 1 for PayIn, 2 for PayOut, and 0 for any other ordinal.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.pin.viewModel;

import de.talrato.c24.base.data.cash.CashType;

/**
 * Switch map for CashType ordinals
 */
public abstract class PinViewModelCashTypeMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$cash$CashType;

    static {
        int[] ordinals = new int[CashType.values().length];
        // If a constant is missing from CashType at run time, the NoSuchFieldError is caught and
        // that slot stays 0.
        try {
            ordinals[CashType.PayIn.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CashType.PayOut.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$cash$CashType = ordinals;
    }
}
