/*
 * Holds the one CashRepository instance passed in at construction and exposes it read-only.
 */
package de.talrato.c24.account.pages.cash.usecase

import de.talrato.c24.account.pages.cash.data.CashRepository

class CashRepositoryHolder(
    val cashRepository: CashRepository
)
