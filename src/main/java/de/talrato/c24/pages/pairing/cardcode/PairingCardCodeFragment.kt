/*
 * Card-code screen for pairing; it gets PairingCardCodeViewModel through Koin's viewModel delegate
 * and adds one observer to those of the generic card-code fragment.
 */
package de.talrato.c24.pages.pairing.cardcode

import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.pages.pairing.cardcode.viewmodel.PairingCardCodeViewModel
import de.talrato.c24.security.databinding.CardCodeBinding
import de.talrato.c24.security.pages.generic.cardcode.CardCodeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PairingCardCodeFragment :
    CardCodeFragment<PairingCardCodeViewModel>() {

    override val viewModel: PairingCardCodeViewModel by viewModel()
    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PairingCardCodeViewModel,
        binding: CardCodeBinding
    ) {
        // The base observers are registered first, and this one is added after them.
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        // The emitted card type is ignored, so every emission sets the same shortened card-number
        // title.
        viewModel.cardType.observe(viewLifecycleOwner) {
            binding.securityTitleAndExplanation.setTitle(getString(R.string.card_number_title_shortened))
        }
    }
}
