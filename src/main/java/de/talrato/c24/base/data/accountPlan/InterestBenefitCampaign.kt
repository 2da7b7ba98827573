package de.talrato.c24.base.data.accountPlan

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentage
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InterestBenefitCampaign(
    @SerializedName("interest_rate")
    val interestRate: String,
    @SerializedName("duration_in_months")
    val durationInMonths: Int? = null,
    @SerializedName("valid_until")
    val validUntil: String? = null,
    @SerializedName("has_pocket_assigned")
    val hasPocketAssigned: Boolean? = null,
) : Parcelable, SafeLoggable {
    /**
     * For example, "2.5" is parsed to 2.5 and handed to the shared percentage formatter with
     * negative = false and isTruncatedToInt = true. "abc" fails to parse, so the method returns
     * null without calling the formatter.
     */
    fun formatInterestRate(context: Context): String? {
        return interestRate.toDoubleOrNull()?.formatIntradayPercentage(
            context = context,
            negative = false,
            isTruncatedToInt = true,
        )
    }

    /**
     * True when the interest rate is not a number or is not above zero. */
    fun hasNoInterest() = interestRate.toDoubleOrNull()?.let { it <= 0 } ?: true

    /**
     * The labels follow the JSON field names, not the property names. Unset nullable fields print
     * as null inside the quotes.
     */
    override fun getSafeLog(): String {
        return "InterestBenefitCampaign(interest_rate=$interestRate, duration_in_months='$durationInMonths', " +
            "has_pocket_assigned='$hasPocketAssigned', valid_until='$validUntil')"
    }
}
