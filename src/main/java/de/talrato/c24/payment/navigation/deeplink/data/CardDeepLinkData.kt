/*
 * Holds an optional logical card, physical card and deep link path; each defaults to null, so
 * callers may set any subset.
 */
package de.talrato.c24.payment.navigation.deeplink.data

import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity

data class CardDeepLinkData(
    val logicalCard: LogicalCardDataEntity? = null,
    val physicalCard: PhysicalCardDataEntity? = null,
    val deepLinkPath: String? = null
)
