/*
 * Holds one SharedAccountRepository, exposed as a read-only property.
 */
package de.talrato.c24.account.data.sharedAccounts

class SharedAccountRepositoryHolder(val sharedAccountRepository : SharedAccountRepository)
