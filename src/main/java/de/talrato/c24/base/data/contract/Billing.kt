/*
 * Describes one billing entry and turns its amount into display text according to its unit. The
 * amount is parsed and formatted as a negative currency value; for percentage units the euro sign
 * is swapped for a percent sign. A localized fallback string is used when the amount is missing or
 * unparseable.
 */
package de.talrato.c24.base.data.contract

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.replaceEuroWithPercent
import de.talrato.c24.base.data.AmountSign
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Billing(
    @SerializedName("billingLabel")
    val billingLabel: String? = null,
    @SerializedName("billingUnit")
    val billingUnit: BillingUnits? = null,
    @SerializedName("billingAmount")
    val billingAmount: String? = null,
) : SafeLoggable, Parcelable {

    /**
     * A null or empty amount returns the fallback at once. A non-numeric amount such as "abc"
     * gives the fallback for MONTHLY and PERCENTAGE, but is returned as is for a null or any other
     * unit.
     */
    fun formatBillingAmount(textProvider: PluralStringResources): String {
        val amount =
            billingAmount
                ?.takeIf { it.isNotEmpty() }
                ?: return textProvider.getString(R.string.amount_fallback)
        // Formatting runs only when the text parses as a Double, so "12.5" is formatted while
        // "12,5" leaves this null.
        val formattedAmount =
            amount
                .toDoubleOrNull()
                ?.let { it.formatCurrency(sign = AmountSign.NEGATIVE) }

        return when (billingUnit) {
            BillingUnits.MONTHLY -> formattedAmount ?: textProvider.getString(R.string.amount_fallback)
            BillingUnits.PERCENTAGE -> formattedAmount?.replaceEuroWithPercent()
                ?: textProvider.getString(R.string.amount_fallback)

            // Other units show the raw amount unchanged
            else -> amount
        }
    }

    override fun getSafeLog(): String {
            return "BillingV2(" +
                "billingLabel='$billingLabel', " +
                "billingUnit='${billingUnit?.name}', " +
                "billingAmount (is not null or empty)='${!billingAmount.isNullOrEmpty()}')"
        }
}
