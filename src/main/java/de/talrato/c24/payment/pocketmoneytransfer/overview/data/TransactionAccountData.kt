/*
 * Describes an account by name and IBAN, optionally tied to a pocket; every field may be null.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview.data

import de.talrato.c24.base.pockets.data.PocketEntity

data class TransactionAccountData(
    val accountName: String? = null,
    val accountIban: String? = null,
    val pocketData: PocketEntity? = null,
)
