/*
 * Builds a lookup table from each SingleTransactionType constant's ordinal to a fixed branch
 * number from 1 to 31. A switch over the table's values then picks its branch by number rather
 * than by ordinal, so the branches stay correct if the enum's constants are reordered. The table
 * is filled once in the static initializer and never changed afterwards. For example, a
 * transaction of type SDD_RETURN reads the slot at SDD_RETURN.ordinal(), finds 2 there, and takes
 * branch 2 in the switch.
 */
package de.talrato.c24.base.enums;

public abstract class SingleTransactionTypeMapping {
    /**
     * Indexed by ordinal. A constant that has no assignment below keeps the default 0, which
     * matches no numbered branch, so a switch on it falls to its default case.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$enums$SingleTransactionType;

    static {
        // The length comes from values(), so there is exactly one slot per constant at run time,
        // and indexing by any constant's ordinal() cannot go out of range.
        int[] mapping = new int[SingleTransactionType.values().length];
        // Each assignment has its own try, so a constant missing from the runtime enum throws
        // NoSuchFieldError only for its own entry. That entry stays 0 while every later entry is
        // still filled; a single shared try would stop at the first missing constant.
        try {
            mapping[SingleTransactionType.SDD_INCOMING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.SDD_RETURN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.SDD_PRE_AUTH_RETURN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.SCC.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.SCC_ATM.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.SCC_E_COM.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.SCC_POS.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.SCC_REFUND.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.MONEY_SEND.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.PRE_AUTH_ATM.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.PRE_AUTH_E_COM.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.PRE_AUTH_POS.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.SCC_PRE_AUTH_MONEY_SEND.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.SCT_INCOMING.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.SCT_OUTGOING.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.SCT_RETURN.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.SCT_AUTH_HOLD_OUTGOING.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.BANK_CREDIT.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.FEE_APPLIED.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.VIA_CASH_WITHDRAWAL.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.VIA_CASH_WITHDRAWAL_AUTH_HOLD.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.VIA_CASH_DEPOSIT.ordinal()] = 22;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.INTEREST_APPLIED.ordinal()] = 23;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.INTERNAL_SAVING.ordinal()] = 24;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.TAX.ordinal()] = 25;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.SCT_INSTANT.ordinal()] = 26;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.SCT_INSTANT_AUTH_HOLD.ordinal()] = 27;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.SCT_INSTANT_RETURN.ordinal()] = 28;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.FRIEND_REFERRAL.ordinal()] = 29;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.TARGET_INCOMING.ordinal()] = 30;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SingleTransactionType.AUTH_HOLD.ordinal()] = 31;
        } catch (NoSuchFieldError ignored) {}
        // The table is published only after every entry has been written, so readers of the static
        // field never see a partly filled array.
        $SwitchMap$de$check24$c24$base$enums$SingleTransactionType = mapping;
    }
}
