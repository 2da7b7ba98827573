/*
 * Settings action for special repayment with a fixed title and rocket icon; the caller supplies
 * the subtitle.
 */
package de.talrato.c24.loan.pages.settings.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

data class SpecialRepayment(
    override val subtitle: String
) : SettingsAction(
    titleResId = R.string.loan_action_special_repayment_title,
    subtitle = subtitle,
    icon = FontAwesomeIcon.ROCKET.code
)
