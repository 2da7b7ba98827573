/*
 * Room table of transaction templates, keyed by uuid; amount, purpose, bankName and imageName may
 * be null.
 */
package de.talrato.c24.payment.transactiontemplate.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TransactionTemplateEntity(
    @PrimaryKey
    val uuid: String,
    val recipient: String,
    val iban: String,
    val amount: String?,
    val purpose: String?,
    val bankName: String?,
    val imageName: String? = null
)
