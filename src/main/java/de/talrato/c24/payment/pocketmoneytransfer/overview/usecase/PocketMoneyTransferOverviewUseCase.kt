package de.talrato.c24.payment.pocketmoneytransfer.overview.usecase

import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferDataSource

/**
 * Takes the transfer data source through its constructor, so it can be injected or replaced in
 * tests.
 */
class PocketMoneyTransferOverviewUseCase(private val pocketMoneyTransferRepository: PocketMoneyTransferDataSource) {
    /** The data source the overview sends the transfer through. */
    val repository: PocketMoneyTransferDataSource get() = pocketMoneyTransferRepository
}
