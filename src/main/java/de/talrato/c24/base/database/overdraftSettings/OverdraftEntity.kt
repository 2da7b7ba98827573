/*
 * Stores one overdraft setting as a Room entity that can also be parcelled and logged. Boolean
 * flags derived from product type, product state and state are computed in the constructor, so
 * copy() or unparcelling recomputes them. formatExpiryCountdown turns the offer expiry date into a
 * day or month text.
 */
package de.talrato.c24.base.database.overdraftSettings

import android.content.Context
import android.os.Parcelable
import androidx.room.Entity
import de.c24.bankapp.R
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import kotlinx.parcelize.Parcelize
import java.util.concurrent.TimeUnit

@Entity
@Parcelize
data class OverdraftEntity(
    val id: String,
    val accountNumber: String,
    val product: OverdraftProduct,
    val productState: OverdraftProductState,
    val state: OverdraftState,
    val contractualLimit: String,
    val customLimit: String,
    val contractualInterestRate: String,
    val productOfferExpireDate: String?,
    val pausable: Boolean,
    val availableOverdraftBalance: String?,
    val accruedInterest: String?
) : SafeLoggable, Parcelable {

    /**
     * notIndividual and individual both read the product type, so exactly one of them is true.
     */
    val notIndividual: Boolean = product.getType() != OverdraftType.Individual
    @JvmField
    val individual: Boolean = product.getType() == OverdraftType.Individual
    @JvmField
    val manual: Boolean = product.getType() == OverdraftType.Manual
    @JvmField
    val active: Boolean = state == OverdraftState.Active
    val inactive: Boolean = state == OverdraftState.Inactive
    val paused: Boolean = state == OverdraftState.Paused
    /**
     * For Individual products the overdraft must also be Inactive or Paused; Individual,
     * ProbablyEligible and Active gives false, Manual, ProbablyEligible and Active gives true;
     * eligible below applies the same rule.
     */
    @JvmField
    val probablyEligible: Boolean = if (individual) {
        (productState == OverdraftProductState.ProbablyEligible
            && (state == OverdraftState.Inactive || state == OverdraftState.Paused))
    } else {
        productState == OverdraftProductState.ProbablyEligible
    }
    val notEligible: Boolean = productState == OverdraftProductState.NotEligible
    @JvmField
    val eligible: Boolean = if (individual) {
        (productState == OverdraftProductState.Eligible
            && (state == OverdraftState.Inactive || state == OverdraftState.Paused))
    } else {
        productState == OverdraftProductState.Eligible
    }

    /** The offer id callers pass to the overdraft requests: the setting's [id]. */
    val offerId: String get() = id

    /** The limit currently set on the overdraft. */
    val limit: String get() = customLimit

    fun formatExpiryCountdown(context: Context, timeSynchronizer: TimeProvider): String? {
        val now = nextMillisFor(timeSynchronizer)
        // A null expiry date, or a null parse result, falls back to 0 ms and so to a null result;
        // past dates give a negative difference.
        val expiryInMillis = productOfferExpireDate?.parseDateLenient()?.time?.minus(now) ?: 0L
        // Conversion truncates toward zero: 23 hours gives 0 days, minus 36 hours gives minus 1
        // day.
        val monthDiff = TimeUnit.DAYS.convert(expiryInMillis, TimeUnit.MILLISECONDS)
        return when (monthDiff) {
            // The 0 case is matched before the negative range, so exactly 0 days returns null and
            // any negative count shows one day; 45 days gives x_months with 2, over 180 gives 6.
            0L -> null
            in Long.MIN_VALUE..0 -> context.getString(R.string.one_day)
            in 1..29 -> context.getString(R.string.x_days, monthDiff)
            in 30..59 -> context.getString(R.string.x_months, 2)
            in 60..89 -> context.getString(R.string.x_months, 3)
            in 90..119 -> context.getString(R.string.x_months, 4)
            in 120..149 -> context.getString(R.string.x_months, 5)
            in 150..180 -> context.getString(R.string.x_months, 6)
            else -> context.getString(R.string.x_months, 6)
        }
    }

    /**
     * Leaves out id, account number, limits, interest rate, balance and accrued interest.
     */
    override fun getSafeLog(): String {
        return ("product=" + product + ",\n"
            + "productState=" + productState + ",\n"
            + "state=" + state + ",\n"
            + "productOfferExpireDate='" + productOfferExpireDate + "',\n"
            + "pausable='" + pausable)
    }

    override fun describeContents(): Int {
        return 0
    }
}
