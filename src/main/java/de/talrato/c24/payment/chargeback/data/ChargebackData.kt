/*
 * UI form of one chargeback entry; here title is non-null and isSelected defaults to false.
 */
package de.talrato.c24.payment.chargeback.data

import de.talrato.c24.base.enums.ChargebackScreenNameEnum

data class ChargebackData(
    val id: Int?,
    val title: String,
    val type: ChargebackViewTypeEnum,
    val isSelected: Boolean? = false,
    val destinationScreen: ChargebackScreenNameEnum?,
    val reportValue: String? = null,
    val bulletPoints: List<String>?,
)
