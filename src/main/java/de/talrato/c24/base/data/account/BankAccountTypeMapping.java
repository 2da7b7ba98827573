/*
 * Fills a static table once, when the class is loaded. Each BankAccountType ordinal maps to a
 * number from 1 to 10, following the order in which the ten constants are listed below.
 */
package de.talrato.c24.base.data.account;

public abstract class BankAccountTypeMapping {
    // Maps each BankAccountType ordinal to its switch case index.
    public static final int[] $SwitchMap$de$check24$c24$base$data$account$BankAccountType;

    static {
        // The array is sized to the enum's constant count at run time; any constant not assigned
        // below keeps the default 0.
        int[] mapping = new int[BankAccountType.values().length];
        // Each assignment has its own NoSuchFieldError catch, so a constant missing at run time
        // leaves its slot at 0 instead of failing class initialization; for example, Savings
        // always gets 3 whatever its ordinal is.
        try {
            mapping[BankAccountType.C24Giro.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BankAccountType.Checking.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BankAccountType.Savings.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BankAccountType.Creditcard.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BankAccountType.Security.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BankAccountType.Loan.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BankAccountType.Membership.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BankAccountType.Bausparen.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BankAccountType.Check24InvestmentAccount.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BankAccountType.Other.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$account$BankAccountType = mapping;
    }
}
