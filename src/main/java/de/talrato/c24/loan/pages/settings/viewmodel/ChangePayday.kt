/*
 * Settings action with a fixed title and calendar icon; UiStateCombiner passes the formatted
 * payday as subtitle.
 */
package de.talrato.c24.loan.pages.settings.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

data class ChangePayday(
    override val subtitle: String
) : SettingsAction(
    titleResId = R.string.loan_action_change_payday_title,
    subtitle = subtitle,
    icon = FontAwesomeIcon.CALENDAR.code
)
