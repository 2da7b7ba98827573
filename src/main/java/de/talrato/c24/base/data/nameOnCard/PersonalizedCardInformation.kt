/*
 * Carries what a card displays, with flags for showing the owner name and validity date;
 * Parcelable so screens can pass it.
 */
package de.talrato.c24.base.data.nameOnCard

import android.os.Parcelable
import de.talrato.c24.base.data.CardColorEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalizedCardInformation(
    val cardColor: CardColorEnum,
    val cardOwnerName: String,
    val showName: Boolean,
    val cardValidDate: String?,
    val showValid: Boolean,
    val cardNumber: String? = null,
) : Parcelable
