package de.talrato.c24.sso.pages.auth.intro

import android.widget.CompoundButton
import de.talrato.c24.sso.databinding.SsoPagerBinding

/**
 * The terms checkbox: its state is the consent that startSsoActivationFlow sends, and the next
 * button is enabled only while it is ticked.
 */
class TermsCheckedChangeHandler(
    private val binding: SsoPagerBinding,
    private val fragment: SsoIntroFragment,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.viewModel.consentRequired = isChecked
        binding.nextButton.isEnabled = isChecked
    }
}
