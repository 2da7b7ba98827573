/*
 * Shows the card code step of the unpaired pin reset using the shared CardCodeFragment layout,
 * with a confirmation on back press and a fixed title. initUI adds the back press handling after
 * the base setup, and observeViewModelData adds the title update after the base observers.
 */
package de.talrato.c24.security.pages.unpairedpinreset.cardcode

import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.entrypoints.UnpairedPinResetEntryPoint
import de.talrato.c24.security.databinding.CardCodeBinding
import de.talrato.c24.security.pages.generic.cardcode.CardCodeFragment
import de.talrato.c24.security.pages.unpairedpinreset.cardcode.viewmodel.UnpairedPinResetCardCodeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment to ask for the card code during the unpaired pin reset.
 */
internal class UnpairedPinResetCardCodeFragment : CardCodeFragment<UnpairedPinResetCardCodeViewModel>() {
    override val viewModel: UnpairedPinResetCardCodeViewModel by viewModel()
    override var closeKeyboardOnDestroy: Boolean = false

    override fun initUI(binding: CardCodeBinding) {
        super.initUI(binding)
        // Back press uses a dialog with yes and not now buttons; the callback leaves the reset
        // through exitUnpairedPinReset with the CardCode entry point.
        addBackPressCallback(
            dialogData = DialogData(
                message = getString(R.string.backpress_title),
                negativeButton = getString(R.string.not_now),
                positiveButton = getString(R.string.yes)
            ),
            backPressCallback = { navigationDelegate.exitUnpairedPinReset(UnpairedPinResetEntryPoint.CardCode) }
        )
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: UnpairedPinResetCardCodeViewModel,
        binding: CardCodeBinding
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        viewModel.cardType.observe(viewLifecycleOwner) {
            // The emitted card type is ignored: each emission sets the same shortened title.
            binding.securityTitleAndExplanation.setTitle(getString(R.string.card_number_title_shortened))
        }
    }
}
