/*
 * Turns each loading value from the entry point view model into the loading state of the entry
 * point button. A null value is passed through unchanged.
 */
package de.talrato.c24.pages.check24entrypoint

import de.talrato.c24.base.databinding.EntryPagerBinding
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading

internal class VerificationResultHandler(private val binding: EntryPagerBinding) : (Boolean?) -> Unit {
    override fun invoke(isVerificationInProgress: Boolean?) {
        setButtonLoading(
            isVerificationInProgress,
            binding.entryPointButton
        )
    }
}
