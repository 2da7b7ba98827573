package de.talrato.c24.account.pages.cash.data.database

import de.talrato.c24.account.pages.cash.data.CashVoucherAccount
import de.talrato.c24.base.data.cash.CashType

/**
 * isBooked has no counterpart in CashVoucher, and status stays nullable here although toEntity
 * never passes null.
 */
data class CashVoucherEntity(
    val id: String,
    val type: CashType,
    val account: CashVoucherAccount?,
    val amount: String,
    val expiresAt: Long,
    val barcodeNumber: String,
    val preauthId: Int,
    val isBooked: Boolean = false,
    val status: CashVoucherStatus? = null
)
