package de.talrato.c24.payment.shortcuts

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * A data class that contains the necessary information to create a shortcut.
 */
@Parcelize
data class ShortcutData(
    val id: String,
    val shortLabel: String,
    val longLabel: String,
    val rank: Int,
    @DrawableRes val icon: Int,
    val uri: String
) : Parcelable
