/*
 * Function object that applies a SharedAccountConfirmationIcon state to the terms-acceptance
 * layout: the owner icon shows the user initials, and just one of the pocket icon and the account
 * icon is visible, chosen by whether pocketIconData is null.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.info

import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.TermsAcceptanceBinding
import de.talrato.c24.account.pages.sharedAccounts.confirmation.info.viewModel.SharedAccountConfirmationIcon

/**
 * Binder for the icon state of the screen:
 * - Update UI based on that state
 */
class ConfirmationInfoStateBinder(
    private val binding: TermsAcceptanceBinding,
    private val fragment: SharedAccountsConfirmationInfoFragment
) : (SharedAccountConfirmationIcon) -> Unit {

    override fun invoke(confirmationIconState: SharedAccountConfirmationIcon) {
        binding.ownerIcon.setText(confirmationIconState.userInitials)

        binding.sharedAccountPocketIcon.apply {
            isVisible = confirmationIconState.pocketIconData != null
            confirmationIconState.pocketIconData?.let { setPocketIconData(it) }
        }

        binding.sharedAccountIcon.apply {
            isVisible = confirmationIconState.pocketIconData == null
            // The account graphic is loaded through the fragment's json loader only when
            // accountIcon is non-null; a null accountIcon leaves the view's current graphic
            // untouched.
            confirmationIconState.accountIcon?.let {
                fragment.json.value.loadGraphic(fragment.requireContext(), this, it, R.drawable.ic_c24_logo_round)
            }
        }
    }
}
