/*
 * Forwards each Boolean it receives, along with the bound screen's nextButton, to
 * setButtonEnabled, so the observed state decides that button's enabled setting.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonEnabled
import de.talrato.c24.security.databinding.SecurityScreenBinding

internal class BooleanStateObserver(private val binding: SecurityScreenBinding) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        setButtonEnabled(state, binding.nextButton)
    }
}
