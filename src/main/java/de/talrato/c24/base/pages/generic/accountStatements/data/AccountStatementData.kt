package de.talrato.c24.base.pages.generic.accountStatements.data

/**
 * Kind of document in the account statements list: a monthly account statement or the yearly
 * statement of charges.
 */
enum class AccountStatementData {
    AccountStatement,
    StatementOfCharges,
}
