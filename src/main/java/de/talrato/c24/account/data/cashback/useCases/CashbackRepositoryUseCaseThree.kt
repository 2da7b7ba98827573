/*
 * Holds a cashback repository reference for a use case; no behaviour yet.
 */
package de.talrato.c24.account.data.cashback.useCases

import de.talrato.c24.base.data.cashback.CashbackRepository

public class CashbackRepositoryUseCaseThree (
    private val cashbackRepository: CashbackRepository
)
