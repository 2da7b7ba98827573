/*
 * Information entry for insurance; unlike its siblings it is a plain class, so two instances
 * compare by identity.
 */
package de.talrato.c24.loan.pages.settings.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

class InsuranceInfo(subtitleText: String) : SettingsInformation(
    titleResId = R.string.loan_information_insurance_title,
    subtitle = subtitleText,
    icon = FontAwesomeIcon.SHIELD_CHECK.code
)
