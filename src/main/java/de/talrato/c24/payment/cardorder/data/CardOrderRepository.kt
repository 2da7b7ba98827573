/*
 * Suspending data source for card designs and card orders, where design and creation calls report
 * failure as null.
 */
package de.talrato.c24.payment.cardorder.data

import de.talrato.c24.base.data.card.CardReorderDesign

interface CardOrderRepository {

    suspend fun requestCardDesigns(productId: String, globalUserId: String): List<CardReorderDesign>?

    suspend fun createCardOrder(
        cardOrder: CardOrder,
        productId: String,
    ): Long?

    suspend fun submitCardOrder(cardOrder: CardOrder)

}
