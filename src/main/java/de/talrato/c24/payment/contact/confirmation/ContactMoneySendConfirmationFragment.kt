/*
 * Shows the confirmation dialog after money is sent to a contact. initUI sets up the fixed parts
 * of the layout and sends both the done button and back press to the view model's
 * navigateToMessage. bindViewModelAsync collects the view model's text and html flows into the
 * subtitle and message views for as long as the given coroutine scope lives. The class is typed
 * against the generic ViewBinding and BasePageViewModel, so each callback casts to the concrete
 * types, and bindView supplies the ConfirmationBinding those casts depend on.
 */
package de.talrato.c24.payment.contact.confirmation

import android.view.View
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.payment.contact.confirmation.viewmodel.ContactConfirmationViewModel
import de.talrato.c24.payment.contact.confirmation.viewmodel.navigateToMessage
import de.talrato.c24.payment.databinding.ConfirmationBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactMoneySendConfirmationFragment : ViewModelDialogFragment<BasePageViewModel, ViewBinding>(R.layout.fragment_transfer_confirmation) {
    override val viewModel: ContactConfirmationViewModel by viewModel()


    override fun initUI(binding: ViewBinding) {
        // This cast succeeds only because bindView returns a ConfirmationBinding; any other
        // binding type would throw a ClassCastException here.
        binding as ConfirmationBinding

        binding.root.applyInsetPaddings(applyBottomPadding = true, applyRightPadding = true, applyLeftPadding = true)
        binding.customToolbar.setClosingXVisible(false)
        binding.failureIcon.visibility = View.GONE

        // BUTTONS
        binding.nextButton.apply {
            text = getString(R.string.done)

            // The done button and back press both call navigateToMessage, so either way of leaving
            // the dialog goes to the same place.
            setDebouncedClickAction {
                viewModel.navigateToMessage()
            }
        }

        addBackPressCallback {
            viewModel.navigateToMessage()
        }
    }

    override fun bindViewModelAsync(
        coroutineScope: CoroutineScope,
        viewModel: BasePageViewModel,
        binding: ViewBinding
    ) {
        viewModel as ContactConfirmationViewModel
        binding as ConfirmationBinding

        // Each emission replaces the subtitle text, and collection stops when coroutineScope is
        // cancelled.
        viewModel.text.onEach {
            binding.subTitleText.text = it
        }.launchIn(coroutineScope)

        viewModel.html.onEach {
            binding.confirmationMessage.setHtmlText(it)
        }.launchIn(coroutineScope)
    }

    override fun bindView(view: View): ViewBinding {
        return ConfirmationBinding.bind(view)
    }
}
