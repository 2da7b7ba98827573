/*
 * Settings action with a fixed title and university icon; UiStateCombiner passes the payer IBAN as
 * subtitle.
 */
package de.talrato.c24.loan.pages.settings.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

data class ChangeDebitAccount(
    override val subtitle: String
) : SettingsAction(
    titleResId = R.string.loan_action_change_account_title,
    subtitle = subtitle,
    icon = FontAwesomeIcon.UNIVERSITY.code
)
