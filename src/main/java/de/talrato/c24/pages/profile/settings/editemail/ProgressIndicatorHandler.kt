/*
 * Forwards an enabled flag to the shared setButtonEnabled helper for the next button.
 */
package de.talrato.c24.pages.profile.settings.editemail

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonEnabled
import de.talrato.c24.databinding.EmailConfirmBinding

internal class ProgressIndicatorHandler(private val binding: EmailConfirmBinding) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        setButtonEnabled(enabled, binding.nextButton)
    }
}
