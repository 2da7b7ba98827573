/*
 * Holds the same table as PinViewModelCashTypeMap: each CashType ordinal maps to a switch case
 * number, 1 for PayIn, 2 for PayOut, and 0 for anything else.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.pin.viewModel;

import de.talrato.c24.base.data.cash.CashType;

/**
 * Switch map for CashType ordinals
 */
public abstract class PinViewModelCashTypeMapAlt {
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
