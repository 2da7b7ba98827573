/*
 * String observer for tocLinkTitle that makes the given text a clickable link in the checkbox's
 * HTML text view.
 */
package de.talrato.c24.sso.pages.auth.intro

import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksDefault
import de.talrato.c24.sso.databinding.SsoPagerBinding
import de.talrato.c24.sso.pages.auth.intro.viewmodel.SsoIntroViewModel

class TermsLinkHandler(
    private val binding: SsoPagerBinding,
    private val viewModel: SsoIntroViewModel
) : ((String) -> Unit) {
    override fun invoke(terms: String) {
        // Each new title sets the link again, now running ContinueAction, which checks the box and
        // fetches the terms PDF; false is passed exactly as in initUI.
        binding.checkbox.htmlTextView.setClickableLinksDefault(
            false,
            Pair(
                terms,
                ContinueAction(
                    binding,
                    viewModel
                )
            )
        )
    }
}
