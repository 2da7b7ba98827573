/*
 * Information entry with a fixed title and info icon; only the subtitle text differs between
 * instances.
 */
package de.talrato.c24.loan.pages.settings.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

data class CreditDetail(
    override val subtitle: String
) : SettingsInformation(
    titleResId = R.string.loan_information_credit_detail_title,
    subtitle = subtitle,
    icon = FontAwesomeIcon.INFO_CIRCLE.code
)
