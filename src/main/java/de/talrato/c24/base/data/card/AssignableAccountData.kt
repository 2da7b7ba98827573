/*
 * Holds one account's number, name, balance text, optional icon data and shared and joint flags,
 * and is Parcelable via @Parcelize. isSelected is its only mutable field, so selection can be
 * toggled in place.
 */
package de.talrato.c24.base.data.card

import android.os.Parcelable
import de.talrato.c24.base.pockets.data.PocketIconData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssignableAccountData(
    val accountNumber: String,
    val accountName: String,
    val pocketIconData: PocketIconData? = null,
    val icon: String? = null,
    val balance: String,
    var isSelected: Boolean = false,
    val isShared: Boolean = false,
    val isJoint: Boolean = false
) : Parcelable
