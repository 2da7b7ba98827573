package de.talrato.c24.base.data.banking.bankingprovider

/**
 * Provider that connects the accounts of other banks (multibanking).
 */
enum class BankingProviderType {
    FinApi
}
