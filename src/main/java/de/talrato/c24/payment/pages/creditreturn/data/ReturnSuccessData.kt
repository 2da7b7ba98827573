/*
 * Parcelable holder for an icon visibility value, a title with its colour, and a message.
 */
package de.talrato.c24.payment.pages.creditreturn.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnSuccessData(
    val iconVisibility: Int,
    val title: String,
    val titleColor: Int,
    val message: String,
) : Parcelable
