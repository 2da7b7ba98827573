/*
 * Card code entry screen for an unpaired phone number change, reusing the generic card code
 * fragment and its view model lookup through Koin. During UI setup it binds the toolbar and hides
 * both its closing X and its caret. It then registers a back press confirmation dialog that
 * forwards to the view model. Observing cardType only swaps in a fixed shortened title, whatever
 * card type arrives.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.cardcode

import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.security.databinding.CardCodeBinding
import de.talrato.c24.security.pages.generic.cardcode.CardCodeFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.cardcode.viewmodel.UnpairedPhoneNumberChangeCardCodeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class UnpairedPhoneNumberChangeCardCodeFragment : CardCodeFragment<UnpairedPhoneNumberChangeCardCodeViewModel>() {
    override val viewModel: UnpairedPhoneNumberChangeCardCodeViewModel by viewModel()

    /**
     * Overridden to false, so leaving this screen does not ask the base fragment to close the
     * keyboard.
     */
    override var closeKeyboardOnDestroy: Boolean = false

    override fun initUI(binding: CardCodeBinding) {
        super.initUI(binding)
        bindToolbar(binding)
        val toolbar = binding.customToolbar
        toolbar.setClosingXVisible(false)
        toolbar.setCaretVisible(false)
        // The button labels are uppercased with the device's default locale, and the trailing
        // lambda passes the back press on to viewModel.onBackPressed.
        addBackPressCallback(
            dialogData = DialogData(
                message = getString(R.string.backpress_title),
                positiveButton = getString(R.string.yes).uppercase(Locale.getDefault()),
                negativeButton = getString(R.string.not_now).uppercase(Locale.getDefault())
            )
        ) { viewModel.onBackPressed() }
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: UnpairedPhoneNumberChangeCardCodeViewModel, binding: CardCodeBinding) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        viewModel.cardType.observe(viewLifecycleOwner) {
            // The emitted card type is ignored, so each emission sets the same title.
            binding.securityTitleAndExplanation.setTitle(getString(R.string.card_number_title_shortened))
        }
    }
}
