package de.talrato.c24.account.pages.closure.verification.viewmodel

import androidx.annotation.StringRes
import de.c24.bankapp.R

/**
 * Closure error codes that the verification page answers with a dialog, with the dialog's title
 * and message. [errorString] is the code as it comes in AccountClosureResponse.errors; any other
 * code is shown as [Unknown].
 */
enum class AccountClosureErrorState(
    val errorString: String,
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
) {
    HasPendingTaxPayment(
        "HAS_PENDING_TAX_PAYMENT",
        R.string.account_close_pending_taxes_headline,
        R.string.account_close_pending_taxes_subline,
    ),
    BlockedFundsPositiveBalance(
        "BLOCKED_FUNDS_POSITIVE_BALANCE",
        R.string.account_closure_info_alert_title,
        R.string.account_closure_info_alert_message,
    ),
    Unknown(
        "",
        R.string.generic_error_title,
        R.string.general_error,
    ),
}
