package de.talrato.c24.payment.pocketmoneytransfer.overview.usecase

import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferDataSource

/**
 * Uses the same data source type as the overview use case; pass one instance to both if they must
 * share state.
 */
class PocketMoneyTransferOverviewAccountUseCase(private val pocketMoneyTransferRepository: PocketMoneyTransferDataSource) {
    /** The data source the overview sends the transfer through. */
    val repository: PocketMoneyTransferDataSource get() = pocketMoneyTransferRepository
}
