/*
 * Carries card details as Parcelable strings. paymentViaInternet is nullable, so "unknown" stays
 * distinct from false.
 */
package de.talrato.c24.base.data.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardInfoData(
    val holderName: String,
    val masterCardNumber: String,
    val validity: String,
    val cvc: String,
    val paymentViaInternet: Boolean?
) : Parcelable
