/*
 * Holds one chargeback screen's title, enum identifier, optional report key and data entries.
 */
package de.talrato.c24.payment.chargeback.data

import de.talrato.c24.base.enums.ChargebackScreenNameEnum

data class ChargebackScreenData(
    val screenTitle: String,
    val screenName: ChargebackScreenNameEnum,
    val reportKey: String?,
    val data: List<ChargebackData>
)
