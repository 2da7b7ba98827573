/*
 * Bundles a cash type with its account number, pocket flag and name as a Parcelable, so it can
 * travel in a Bundle.
 */
package de.talrato.c24.account.pages.cash.typeSelection

import android.os.Parcelable
import de.talrato.c24.base.data.cash.CashType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashTypeInformation(
    val type: CashType,
    val isPocket: Boolean,
    val accountNumber: String,
    val name: String
) : Parcelable
