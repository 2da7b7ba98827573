package de.talrato.c24.account.pages.accountStatements.viewModel

/**
 * The sections of the account statements list.
 */
enum class AccountStatementSectionType {
    ACCOUNT_STATEMENTS,
    STATEMENT_OF_CHARGES,
    YEARLY_STATEMENTS,
}
