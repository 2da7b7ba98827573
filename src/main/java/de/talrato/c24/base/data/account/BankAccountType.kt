package de.talrato.c24.base.data.account

/**
 * Type of a bank account as the server reports it, for the own accounts and the multibanking
 * accounts of other banks.
 */
enum class BankAccountType {
    C24Giro,
    Checking,
    Savings,
    Creditcard,
    Security,
    Loan,
    Membership,
    Bausparen,
    Check24InvestmentAccount,
    Other;

    /** The type as the server writes it (accountTypeText): the constant's name. */
    val value: String
        get() = name
}
