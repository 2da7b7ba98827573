/*
 * Settings action for a payment break with a fixed title and play-pause icon; the caller supplies
 * the subtitle.
 */
package de.talrato.c24.loan.pages.settings.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

data class PaymentBreak(
    override val subtitle: String
) : SettingsAction(
    titleResId = R.string.loan_action_payment_break_title,
    subtitle = subtitle,
    icon = FontAwesomeIcon.PLAY_PAUSE.code
)
