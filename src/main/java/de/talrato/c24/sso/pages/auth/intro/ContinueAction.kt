/*
 * Link action that TermsLinkHandler attaches to the terms link; it marks the checkbox as checked,
 * then starts fetching the terms and conditions PDF.
 */
package de.talrato.c24.sso.pages.auth.intro

import androidx.lifecycle.viewModelScope
import de.talrato.c24.sso.databinding.SsoPagerBinding
import de.talrato.c24.sso.pages.auth.intro.viewmodel.SsoIntroViewModel
import kotlinx.coroutines.launch

class ContinueAction(
    private val binding: SsoPagerBinding,
    private val viewModel: SsoIntroViewModel
) : (() -> Unit) {
    override fun invoke() {
        binding.checkbox.checkedFlag = true

        // The fetch runs as a coroutine in viewModelScope, so it is tied to the view model, not to
        // the view that was clicked.
        viewModel.viewModelScope.launch {
            viewModel.fetchTermsAndConditionsPDF()
        }
    }
}
