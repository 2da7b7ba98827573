/*
 * Maps each outcome of an account change web view session to its result page: title, subtitle, two
 * button texts and optional image, animation or tint. The outcome is the state=… text carried by
 * the callback URL. Every constant has the overview text as its secondary button, and no constant
 * sets imageRes or animationRes, so those stay null.
 */
package de.talrato.c24.kws.data

import de.c24.bankapp.R

/**
 * The result page of an account change web view session. The web view's callback URL carries the
 * outcome in its "state" query parameter; [urlFragment] is what the URL holds for this result.
 * Unfinished outcomes (New, NotPossible, Timeout, Error) offer a restart, the others the details.
 */
enum class AccountChangeC24KWSResult(
    val urlFragment: String,
    val titleRes: Int,
    val subtitleRes: Int,
    val mainButtonTextRes: Int,
    val secondaryButtonTextRes: Int,
    val imageRes: Int? = null,
    val animationRes: Int? = null,
    val tintRes: Int? = null,
) {
    /**
     * No tint, with restart as the main button, as Timeout also has.
     */
    New(
        "state=New",
        R.string.account_change_c24kws_result_new_title,
        R.string.account_change_c24kws_result_new_subtitle,
        R.string.account_change_c24kws_result_restart_button,
        R.string.account_change_c24kws_result_overview_button,
    ),
    /**
     * Has the error tint, as Error has, with restart as the main button.
     */
    NotPossible(
        "state=NotPossible",
        R.string.account_change_c24kws_result_not_possible_title,
        R.string.account_change_c24kws_result_not_possible_subtitle,
        R.string.account_change_c24kws_result_restart_button,
        R.string.account_change_c24kws_result_overview_button,
        tintRes = R.color.colorError,
    ),
    /**
     * Still running, so the main button shows the details, and there is no tint.
     */
    InProgress(
        "state=InProgress",
        R.string.account_change_c24kws_result_in_progress_title,
        R.string.account_change_c24kws_result_in_progress_subtitle,
        R.string.account_change_c24kws_result_details_button,
        R.string.account_change_c24kws_result_overview_button,
    ),
    /**
     * The only result with the green tint, with details as the main button.
     */
    Done(
        "state=Done",
        R.string.account_change_c24kws_result_done_title,
        R.string.account_change_c24kws_result_done_subtitle,
        R.string.account_change_c24kws_result_details_button,
        R.string.account_change_c24kws_result_overview_button,
        tintRes = R.color.gradientGreen70,
    ),
    /**
     * No tint, with restart as the main button, as New also has.
     */
    Timeout(
        "state=Timeout",
        R.string.account_change_c24kws_result_timeout_title,
        R.string.account_change_c24kws_result_timeout_subtitle,
        R.string.account_change_c24kws_result_restart_button,
        R.string.account_change_c24kws_result_overview_button,
    ),
    /**
     * Has the error tint, as NotPossible has, and offers a restart.
     */
    Error(
        "state=Error",
        R.string.account_change_c24kws_result_error_title,
        R.string.account_change_c24kws_result_error_subtitle,
        R.string.account_change_c24kws_result_restart_button,
        R.string.account_change_c24kws_result_overview_button,
        tintRes = R.color.colorError,
    ),
    /**
     * No tint, with details as the main button, as InProgress has.
     */
    Duplicated(
        "state=Duplicated",
        R.string.account_change_c24kws_result_duplicated_title,
        R.string.account_change_c24kws_result_duplicated_subtitle,
        R.string.account_change_c24kws_result_details_button,
        R.string.account_change_c24kws_result_overview_button,
    ),
}
