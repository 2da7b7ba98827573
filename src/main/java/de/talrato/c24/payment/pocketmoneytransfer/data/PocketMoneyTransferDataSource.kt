package de.talrato.c24.payment.pocketmoneytransfer.data

import de.talrato.c24.base.pockets.data.PocketEntity

/**
 * Saving a pocket and sending pocket transfers and standing orders.
 * (Source form of the compiled PocketMoneyTransferDataSource.java, with the members
 * PocketMoneyTransferRepository implements.)
 */
interface PocketMoneyTransferDataSource {
    suspend fun savePocket(pocketEntity: PocketEntity): List<PocketEntity>

    suspend fun submitStandingOrder(transferData: PocketTransferOverviewData): Boolean

    suspend fun submitTransfer(transferData: PocketTransferOverviewData): Boolean
}
