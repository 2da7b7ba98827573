/*
 * Settings action for customization with a fixed title and edit icon; the caller supplies the
 * subtitle text.
 */
package de.talrato.c24.loan.pages.settings.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

data class Customization(
    override val subtitle: String
) : SettingsAction(
    titleResId = R.string.loan_action_customization_title,
    subtitle = subtitle,
    icon = FontAwesomeIcon.EDIT.code
)
