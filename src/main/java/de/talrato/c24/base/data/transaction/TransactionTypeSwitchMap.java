/*
 * Builds a lookup table used to switch on SingleTransactionType through ordinals. The static
 * initializer sizes an int array to the enum's value count and assigns case numbers 1 to 31 to the
 * listed constants, each in its own try block. A switch reads the slot at a constant's ordinal and
 * jumps on the case number found there. Constants not listed keep the default 0, which falls
 * through to the switch's default branch.
 */
package de.talrato.c24.base.data.transaction;

import de.talrato.c24.base.enums.SingleTransactionType;

public abstract class TransactionTypeSwitchMap {

    // Maps each SingleTransactionType ordinal to its switch case index.
    public static final int[] $SwitchMap$de$check24$c24$base$enums$SingleTransactionType;

    static {
        // Sizing by values().length means every ordinal of the enum at runtime has a slot, even
        // for constants added after this table was built.
        int[] iArr = new int[SingleTransactionType.values().length];
        // Each assignment has its own try so that a constant missing from the enum at runtime
        // raises NoSuchFieldError only for that entry; its case number is skipped and the rest of
        // the table is still filled.
        try {
            // For example, if AUTH_HOLD has ordinal 0, slot 0 becomes 1 and a switch on AUTH_HOLD
            // takes case 1; a constant with no assignment reads 0 and takes the default branch.
            iArr[SingleTransactionType.AUTH_HOLD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.SCT_AUTH_HOLD_OUTGOING.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.SCT_INSTANT_AUTH_HOLD.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.SDD_PRE_AUTH_RETURN.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.PRE_AUTH_ATM.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.PRE_AUTH_E_COM.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.PRE_AUTH_POS.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.SCC_PRE_AUTH_MONEY_SEND.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.VIA_CASH_WITHDRAWAL_AUTH_HOLD.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.SCC.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.SDD_INCOMING.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.SDD_RETURN.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.SCC_ATM.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.SCC_E_COM.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.SCC_POS.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.SCC_REFUND.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.MONEY_SEND.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.SCT_INCOMING.ordinal()] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.SCT_OUTGOING.ordinal()] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.SCT_RETURN.ordinal()] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.BANK_CREDIT.ordinal()] = 21;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.FEE_APPLIED.ordinal()] = 22;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.VIA_CASH_WITHDRAWAL.ordinal()] = 23;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.VIA_CASH_DEPOSIT.ordinal()] = 24;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.INTEREST_APPLIED.ordinal()] = 25;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.INTERNAL_SAVING.ordinal()] = 26;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.TAX.ordinal()] = 27;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.SCT_INSTANT.ordinal()] = 28;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.SCT_INSTANT_RETURN.ordinal()] = 29;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.FRIEND_REFERRAL.ordinal()] = 30;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SingleTransactionType.TARGET_INCOMING.ordinal()] = 31;
        } catch (NoSuchFieldError unused) {
        }
        // The array is published only after all 31 assignments have run, so readers never see a
        // half-filled table.
        $SwitchMap$de$check24$c24$base$enums$SingleTransactionType = iArr;
    }
}
