/*
 * Request body carrying a single sub-category id. Gson writes it under the "subCategoryId" key,
 * and Parcelize makes it parcelable.
 */
package de.talrato.c24.base.data.banking.transactiondetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateSimilarTransactionsRequest(
    @SerializedName("subCategoryId")
    private val subCategoryId: String,
) : Parcelable
