/*
 * Stores a cash voucher's fields with JvmField, so Java code reads them as plain fields;
 * CashVoucher.toEntity builds it.
 */
package de.talrato.c24.account.pages.cash.data.database

import de.talrato.c24.account.pages.cash.data.CashVoucherAccount
import de.talrato.c24.base.data.cash.CashType

/**
 * isBooked starts false and status may be null, though toEntity always sets a status.
 */
data class CashVoucherEntity(
    @JvmField
    val id: String,
    @JvmField
    val type: CashType,
    @JvmField
    val account: CashVoucherAccount?,
    @JvmField
    val amount: String,
    @JvmField
    val expiresAt: Long,
    @JvmField
    val barcodeNumber: String,
    @JvmField
    val preauthId: Int,
    @JvmField
    val isBooked: Boolean = false,
    @JvmField
    val status: CashVoucherStatus? = null
)
