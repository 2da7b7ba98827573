/*
 * Defines three fixed parcelable indicator values that can be put into a Bundle or Intent.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MultiStepIndicator : Parcelable {
    BLOCKING,
    BAR,
    NONE
}
