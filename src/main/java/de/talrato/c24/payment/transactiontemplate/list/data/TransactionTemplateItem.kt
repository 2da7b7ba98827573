/*
 * Template record keeping amount and purpose separate, unlike the row model's combined
 * amountAndPurpose.
 */
package de.talrato.c24.payment.transactiontemplate.list.data

import coil.request.ImageRequest

data class TransactionTemplateItem(
    val uuid: String,
    val recipient: String,
    val iban: String,
    val amount: String?,
    val purpose: String?,
    val bankName: String?,
    val imageRequest: ImageRequest?,
)
