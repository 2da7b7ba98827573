/*
 * Nested image object of a template whose JSON key "default" holds the image name.
 */
package de.talrato.c24.payment.transactiontemplate.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionTemplateImage(@SerializedName("default") val imageName: String) : Parcelable
