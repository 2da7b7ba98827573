/*
 * Carries a transaction's category id and cash-flow exclusion flag, serialized by Gson under
 * snake_case JSON keys.
 */
package de.talrato.c24.base.data.banking.transactiondetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both properties are private, so Gson, parceling and the generated data class members are their
 * only readers.
 */
@Parcelize
data class TransactionChangeRequest(
    @SerializedName("category_id")
    private val categoryId: Int?,
    @SerializedName("cashflow_excluded")
    private val cashFlowExcluded: Boolean
) : Parcelable
