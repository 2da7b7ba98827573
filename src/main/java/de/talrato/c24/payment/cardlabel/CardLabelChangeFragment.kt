/*
 * Shows a screen for renaming a payment card. initUI wires the toolbar close, the text input and a
 * debounced save button to the view model, and observeViewModelData mirrors the name, error, color
 * and loading flows into the binding, showing a toast for each success event.
 */
package de.talrato.c24.payment.cardlabel

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.payment.cardlabel.viewmodel.CardLabelViewModel
import de.talrato.c24.payment.databinding.CardLabelBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardLabelChangeFragment :
    BasePageFragment<CardLabelViewModel, CardLabelBinding>(R.layout.fragment_card_label_change) {

    override val viewModel: CardLabelViewModel by viewModel()

    override fun bindView(view: View): CardLabelBinding {
        return CardLabelBinding.bind(view)
    }

    override fun initUI(binding: CardLabelBinding) {
        binding.customToolbar.setClosingCallback(CardLabelToolbarListener(this))
        binding.cardLabelInput.addTextChangedListener(CardLabelTextWatcher(this))
        binding.saveButton.setDebouncedClickAction {
            // The text is read when the debounced click fires, so the label saved is whatever the
            // field holds at that moment.
            closeKeyboard()
            viewModel.setCardLabel(binding.cardLabelInput.text.toString())
        }

        binding.scrollView.applyInsetMargins(applyLeftMargin = true, applyRightMargin = true, applyBottomMargin = true)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: CardLabelViewModel,
        binding: CardLabelBinding
    ) {
        // Each collect suspends until its flow ends, so separate launches keep the collectors
        // independent, and all are cancelled with the view lifecycle.
        with(viewLifecycleOwner.lifecycleScope) {
            launch { viewModel.cardName.collect(CardLabelTextCollector(binding)) }
            launch { viewModel.labelError.collect(CardLabelErrorCollector(binding)) }
            launch { viewModel.cardColor.collect(CardColorCollector(binding)) }
            launch { viewModel.loading.collect(CardLabelLoadingCollector(binding)) }
            launch {
                // The event value is ignored, so any emission counts as a successful save.
                viewModel.events.collect {
                    showImageToast(getString(R.string.card_settings_change_card_label_successful))
                }
            }
        }
    }
}
