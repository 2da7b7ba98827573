package de.talrato.c24.kws.data.network

import de.c24.bankapp.R

/**
 * The status of an account change process (the "status" field, constant names as the wire and
 * Room values), with the label and colours its status tag is shown in.
 */
enum class AccountChangeC24KWSProcessStatus(
    val titleRes: Int,
    val textColorRes: Int,
    val backgroundColorRes: Int,
) {
    New(R.string.account_change_c24kws_status_new, R.color.blue70, R.color.primary_blue_alpha_10),
    InProgress(R.string.account_change_c24kws_status_in_progress, R.color.blue70, R.color.primary_blue_alpha_10),
    Done(R.string.account_change_c24kws_status_done, R.color.gradientGreen70, R.color.backgroundBox),
    NotPossible(R.string.account_change_c24kws_status_not_possible, R.color.colorError, R.color.backgroundBox),
    Expired(
        R.string.account_change_c24kws_status_expired,
        R.color.account_change_process_status_expired_text,
        R.color.account_change_process_status_expired_background,
    ),
    Closed(
        R.string.account_change_c24kws_status_closed,
        R.color.account_change_process_status_expired_text,
        R.color.account_change_process_status_expired_background,
    ),
    Canceled(
        R.string.account_change_c24kws_status_canceled,
        R.color.account_change_process_status_expired_text,
        R.color.account_change_process_status_expired_background,
    ),
    Raw(R.string.account_change_c24kws_status_raw, R.color.gray70, R.color.backgroundBox),
    Waiting(R.string.account_change_c24kws_status_waiting, R.color.blue70, R.color.primary_blue_alpha_10),
    ;

    /** The status text of the details screen: the tag's label. */
    val textRes: Int get() = titleRes

    /** The accent of the details screen: the tag's text colour. */
    val accentColorRes: Int get() = textColorRes
}
