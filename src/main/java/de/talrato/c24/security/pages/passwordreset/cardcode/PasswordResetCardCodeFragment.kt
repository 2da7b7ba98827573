/*
 * Reuses the generic card code screen for password reset, supplying a Koin-provided view model and
 * replacing the title whenever the card type changes.
 */
package de.talrato.c24.security.pages.passwordreset.cardcode

import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.security.databinding.CardCodeBinding
import de.talrato.c24.security.pages.generic.cardcode.CardCodeFragment
import de.talrato.c24.security.pages.passwordreset.cardcode.viewmodel.PasswordResetCardCodeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Just a thin wrapper around CardCodeFragment.
 */
internal class PasswordResetCardCodeFragment : CardCodeFragment<PasswordResetCardCodeViewModel>() {
    override val viewModel by viewModel<PasswordResetCardCodeViewModel>()

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PasswordResetCardCodeViewModel,
        binding: CardCodeBinding,
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        // The emitted card type is ignored: every emission sets the same shortened card number
        // title, after the parent's observers are registered.
        viewModel.cardType.observe(viewLifecycleOwner) { _ ->
            binding.securityTitleAndExplanation.setTitle(getString(R.string.card_number_title_shortened))
        }
    }
}
