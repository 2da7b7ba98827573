/*
 * Builds two ordinal-to-case tables at class load for switch code. CashType maps PayIn to 1 and
 * PayOut to 2, and CashVoucherError numbers its ten listed constants from 1 to 10 in the order
 * shown. Slots for constants that are not listed stay 0, and each assignment is guarded, so a
 * constant that raises NoSuchFieldError leaves only its own slot unset.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.amount.viewModel;

import de.talrato.c24.account.pages.cash.data.CashVoucherError;
import de.talrato.c24.base.data.cash.CashType;

public abstract class CashAmountMappings {
    public static final int[] $SwitchMap$de$check24$c24$base$data$cash$CashType;
    public static final int[] $SwitchMap$de$check24$c24$account$pages$cash$data$CashVoucherError;

    static {
        int[] cashTypeMapping = new int[CashType.values().length];
        try {
            cashTypeMapping[CashType.PayIn.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cashTypeMapping[CashType.PayOut.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$cash$CashType = cashTypeMapping;
        // Separate array sized by CashVoucherError.values().length. For example, if
        // HasPendingCashVoucher had ordinal 0, errorMapping[0] would become 3.
        int[] errorMapping = new int[CashVoucherError.values().length];
        try {
            errorMapping[CashVoucherError.PayInNotAllowed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorMapping[CashVoucherError.PayOutNotAllowed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorMapping[CashVoucherError.HasPendingCashVoucher.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            errorMapping[CashVoucherError.MaxDailyAmountReached.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            errorMapping[CashVoucherError.MaxAmountReached.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            errorMapping[CashVoucherError.LessThanMinAmount.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            errorMapping[CashVoucherError.NotEnoughAvailableBalance.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            errorMapping[CashVoucherError.CashVoucherNotFound.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            errorMapping[CashVoucherError.CashVoucherDivisionConfigNotFound.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            errorMapping[CashVoucherError.CashVoucherConfirmationFailed.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // Assigned after all the guarded writes, so the field holds the fully filled array.
        $SwitchMap$de$check24$c24$account$pages$cash$data$CashVoucherError = errorMapping;
    }
}
