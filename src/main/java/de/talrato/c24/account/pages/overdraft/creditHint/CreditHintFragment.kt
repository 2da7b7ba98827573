/*
 * Shows the credit hint as a dialog fragment whose view model comes from Koin and whose layout is
 * bound through the card-with-title-and-button binding. initUI wires the toolbar's close callback
 * and the next button. A debounced tap on that button starts DeepLinkResolver in the view model's
 * scope through launchSingleJob. bindViewModelAsync then mirrors the view model's loading flow
 * onto the button's loading state, collected in the scope it is given.
 */
package de.talrato.c24.account.pages.overdraft.creditHint

import android.view.View
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.CardTitleButtonBinding
import de.talrato.c24.account.pages.overdraft.creditHint.viewModel.CreditHintViewModel
import de.talrato.c24.account.pages.overdraft.creditHint.viewModel.DeepLinkResolver
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.signup.composables.promocodeBottomSheet.collectIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditHintFragment :
    ViewModelDialogFragment<CreditHintViewModel, CardTitleButtonBinding>(R.layout.fragment_credit_hint) {

    override val viewModel: CreditHintViewModel by viewModel()

    override fun bindView(view: View): CardTitleButtonBinding =
        CardTitleButtonBinding.bind(view)

    override fun initUI(binding: CardTitleButtonBinding) {
        binding.apply {
            // Inside apply, plain this is the binding, so the qualified this is needed to hand the
            // fragment to the listener.
            customToolbar
                .setClosingCallback(CreditHintToolbarListener(this@CreditHintFragment))

            nextButton.setDebouncedClickAction {

                // Inside this apply, this is the view model, so DeepLinkResolver receives it.
                // viewModelScope ties the job to the view model's lifetime rather than to the
                // fragment's view.
                viewModel.apply {
                    launchSingleJob(viewModelScope, block = DeepLinkResolver(this))
                }
            }
        }
    }

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: CreditHintViewModel,
        binding: CardTitleButtonBinding
    ) {
        binding.apply {
            // Each emission of loading, for example true and then false, is forwarded to
            // setLoading in order.
            viewModel.loading
                .onEach {
                    nextButton.setLoading(it)
                }.collectIn(scope)
        }
    }
}
