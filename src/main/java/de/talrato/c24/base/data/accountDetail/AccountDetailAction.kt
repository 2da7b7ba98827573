package de.talrato.c24.base.data.accountDetail

import androidx.annotation.StringRes
import de.c24.bankapp.R
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * Quick actions of the account detail screen: moving money, the settings, refreshing or updating
 * an external account, and the actions of investment and credit card accounts.
 */
enum class AccountDetailAction {
    SendMoney,
    ReceiveMoney,
    PayIn,
    PayOut,
    Settings,
    Refresh,
    Outdated,
    OutdatedAndConsentRequired,
    UpToDate,
    ShowOverview,
    ChangeDailyLimit,
    ShowContractDetails,
    CardDetails,
    FreezeCreditCard;

    /** Title of the action's quick action tile. */
    @get:StringRes
    val titleRes: Int
        get() = when (this) {
            SendMoney -> R.string.account_detail_quick_action_send_money
            ReceiveMoney -> R.string.account_detail_quick_action_receive_money
            PayIn -> R.string.account_detail_quick_action_pay_in
            PayOut -> R.string.account_detail_quick_action_pay_out
            Settings -> R.string.settings
            Refresh -> R.string.account_detail_quick_action_refresh
            Outdated, OutdatedAndConsentRequired -> R.string.account_detail_quick_action_update
            UpToDate -> R.string.account_detail_quick_action_up_to_date
            ShowOverview -> R.string.account_detail_quick_action_overview
            ChangeDailyLimit -> R.string.account_detail_quick_action_daily_limit
            ShowContractDetails -> R.string.account_detail_quick_action_contract_details
            CardDetails -> R.string.account_detail_quick_action_card_details
            FreezeCreditCard -> R.string.account_detail_quick_action_freeze_card
        }

    /** Font Awesome glyph code of the tile. */
    val iconCode: String
        get() = when (this) {
            SendMoney -> FontAwesomeIcon.PAPER_PLANE
            ReceiveMoney -> FontAwesomeIcon.QR
            PayIn -> FontAwesomeIcon.ARROW_DOWN
            PayOut -> FontAwesomeIcon.ARROW_UP
            Settings -> FontAwesomeIcon.GEAR
            Refresh, Outdated, OutdatedAndConsentRequired -> FontAwesomeIcon.SYNC
            UpToDate -> FontAwesomeIcon.CIRCLE_CHECK
            ShowOverview -> FontAwesomeIcon.CHART_LINE
            ChangeDailyLimit -> FontAwesomeIcon.MONEY_CHECK_EDIT
            ShowContractDetails -> FontAwesomeIcon.FILE_LINES
            CardDetails -> FontAwesomeIcon.CREDIT_CARD
            FreezeCreditCard -> FontAwesomeIcon.LOCK
        }.code

    /** An outdated connection is an update the user should run, so its tile stands out. */
    val isHighlighted: Boolean
        get() = this == Outdated || this == OutdatedAndConsentRequired

    /** No action carries a counter. */
    val badgeText: String?
        get() = null

    /** Outdated connections carry a warning glyph, a missing consent the stronger one. */
    val badgeIconCode: String?
        get() = when (this) {
            Outdated -> FontAwesomeIcon.CIRCLE_EXCLAMATION.code
            OutdatedAndConsentRequired -> FontAwesomeIcon.EXCLAMATION_TRIANGLE.code
            else -> null
        }

    /** An up-to-date connection has nothing to run. */
    val isDisabled: Boolean
        get() = this == UpToDate
}
