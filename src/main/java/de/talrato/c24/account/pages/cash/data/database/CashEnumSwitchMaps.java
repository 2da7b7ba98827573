/*
 * Holds two int tables, indexed by enum ordinal, that map each CashVoucherStatus and each CashType
 * constant to a fixed case number starting at 1. A lookup by ordinal therefore gives the same
 * number whatever the declaration order is. Both tables are filled once, in the static
 * initializer, when the class first loads.
 */
package de.talrato.c24.account.pages.cash.data.database;

import de.talrato.c24.base.data.cash.CashType;

public abstract class CashEnumSwitchMaps {
    /**
     * Sized by the enum's constant count at load time; any slot not assigned below keeps 0, which
     * matches no case number.
     */
    public static final int[] $SwitchMap$de$check24$c24$account$pages$cash$data$database$CashVoucherStatus = new int[CashVoucherStatus.values().length];
    public static final int[] $SwitchMap$de$check24$c24$base$data$cash$CashType;

    static {
        // Each assignment is guarded on its own, so a constant missing at run time raises
        // NoSuchFieldError only for itself and the other entries are still filled. PENDING gets 1,
        // LOCKED 2, and so on through UNKNOWN 8.
        try {
            $SwitchMap$de$check24$c24$account$pages$cash$data$database$CashVoucherStatus[CashVoucherStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$account$pages$cash$data$database$CashVoucherStatus[CashVoucherStatus.LOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$account$pages$cash$data$database$CashVoucherStatus[CashVoucherStatus.BOOKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$account$pages$cash$data$database$CashVoucherStatus[CashVoucherStatus.PAID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$account$pages$cash$data$database$CashVoucherStatus[CashVoucherStatus.EXPIRED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$account$pages$cash$data$database$CashVoucherStatus[CashVoucherStatus.INVALIDATED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$account$pages$cash$data$database$CashVoucherStatus[CashVoucherStatus.DELETED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$account$pages$cash$data$database$CashVoucherStatus[CashVoucherStatus.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Same scheme for CashType: PayIn maps to 1 and PayOut to 2.
        $SwitchMap$de$check24$c24$base$data$cash$CashType = new int[CashType.values().length];
        try {
            $SwitchMap$de$check24$c24$base$data$cash$CashType[CashType.PayIn.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$base$data$cash$CashType[CashType.PayOut.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
