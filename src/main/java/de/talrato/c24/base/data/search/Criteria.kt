/*
 * Holds the transaction search filters that are sent as JSON under the given serialized names, and
 * can be passed between Android components as a Parcelable. All fields are private, so outside
 * code can build, compare, parcel, serialize or log a Criteria but cannot read single filters.
 */
package de.talrato.c24.base.data.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Criteria(

    @SerializedName("text")
    private val text: String?,

    @SerializedName("account_numbers")
    private val accountNumbers: List<String>?,

    @SerializedName("counterpart_iban")
    private val counterpartIban: String? = null,

    @SerializedName("date_from")
    private val dateFrom: String?,

    @SerializedName("date_to")
    private val dateTo: String?,

    @SerializedName("amount_to")
    private val amountTo: String?,

    @SerializedName("amount_from")
    private val amountFrom: String?,

    @SerializedName("exclude_savings")
    private val excludeSavings: Boolean?,

    @SerializedName("exclude_same_owner")
    private val excludeSameOwner: Boolean?,
) : Parcelable, SafeLoggable {
    // Only the lengths of text and amounts are logged; account data is left out.
    override fun getSafeLog(): String =
        buildString {
            append("Criteria(")
            append("text=")
            // A null text appends the word null, while text "rent" logs text=4, so the search
            // words never reach the log.
            append(text?.length)
            append(", ")
            append("amountTo=")
            append(amountTo?.length)
            append(", ")
            append("amountFrom=")
            append(amountFrom?.length)
            // dateFrom, dateTo and counterpartIban are not written at all, not even as lengths.
            append(", ")
            append("excludeSavings=")
            // The two exclusion flags are logged as they are, which gives true, false or null.
            append(excludeSavings)
            append(", ")
            append("excludeSameOwner=")
            append(excludeSameOwner)
            append(")")
        }
}
