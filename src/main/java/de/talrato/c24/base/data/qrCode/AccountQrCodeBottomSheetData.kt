/*
 * Parcelable holder for a picture path, header title, user name, IBAN and BIC.
 */
package de.talrato.c24.base.data.qrCode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountQrCodeBottomSheetData(
    val picturePath: String,
    val headerTitle: String,
    val userName: String,
    val iban: String,
    val bic: String,
) : Parcelable
