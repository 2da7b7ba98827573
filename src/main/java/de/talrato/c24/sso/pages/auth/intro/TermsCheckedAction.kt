/*
 * Link action set in initUI for the TOC link; it marks the checkbox as checked and launches
 * fetchTermsAndConditionsPDF.
 */
package de.talrato.c24.sso.pages.auth.intro

import androidx.lifecycle.viewModelScope
import de.talrato.c24.sso.databinding.SsoPagerBinding
import kotlinx.coroutines.launch

class TermsCheckedAction(
    private val binding: SsoPagerBinding,
    private val fragment: SsoIntroFragment
) : (() -> Unit) {
    override fun invoke() {
        binding.checkbox.checkedFlag = true

        // The view model is read from the fragment at click time instead of being captured when
        // the action is built.
        with(fragment.viewModel) {
            viewModelScope.launch {
                fetchTermsAndConditionsPDF()
            }
        }
    }
}
