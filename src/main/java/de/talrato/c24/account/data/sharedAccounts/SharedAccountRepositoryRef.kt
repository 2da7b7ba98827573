/*
 * Holds one SharedAccountRepository, passed in at construction and exposed read-only.
 */
package de.talrato.c24.account.data.sharedAccounts

class SharedAccountRepositoryRef(
    val sharedAccountRepository: SharedAccountRepository,
)
