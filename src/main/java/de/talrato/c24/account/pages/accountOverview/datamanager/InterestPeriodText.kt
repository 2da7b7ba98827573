package de.talrato.c24.account.pages.accountOverview.datamanager

import android.content.Context
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.InterestPeriod

/**
 * The period the interest is paid for, as the interest header shows it (e.g. "per month"); empty
 * when the account has no interest period.
 */
internal fun InterestPeriod?.displayText(context: Context): String = when (this) {
    InterestPeriod.Daily -> context.getString(R.string.interest_period_text_day)
    InterestPeriod.Weekly -> context.getString(R.string.interest_period_text_week)
    InterestPeriod.Monthly -> context.getString(R.string.interest_period_text_month)
    InterestPeriod.Quarterly -> context.getString(R.string.interest_period_text_quartly)
    InterestPeriod.Biannually -> context.getString(R.string.interest_period_text_biannually)
    InterestPeriod.Annually -> context.getString(R.string.interest_period_text_anually)
    null -> ""
}
