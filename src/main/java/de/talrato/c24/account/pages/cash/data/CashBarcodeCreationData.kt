/*
 * Parcelable input for creating a cash barcode; account and selectableAccountList are vars, so
 * they can be changed after construction.
 */
package de.talrato.c24.account.pages.cash.data

import android.os.Parcelable

import de.talrato.c24.base.data.cash.CashType

import kotlinx.parcelize.Parcelize

@Parcelize
data class CashBarcodeCreationData(
    val cashType: CashType,
    val cashAmount: Double = 0.0,
    var account: CashBarcodeCreationAccount? = null,
    var selectableAccountList: List<CashBarcodeCreationAccount> = ArrayList(),
    val cashVoucherProcessUuid: String? = null
) : Parcelable
