/*
 * Carries an optional loading title and message, made Parcelable by Parcelize.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(val title: String?, val message: String?) : Parcelable
