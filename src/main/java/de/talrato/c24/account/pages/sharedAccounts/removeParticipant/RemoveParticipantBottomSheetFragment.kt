/*
 * Bottom sheet that asks the user to confirm removing a participant. It forwards button taps to
 * the Koin-provided RemoveParticipantViewModel and renders that view model's state, loading and
 * toast LiveData. The base class is typed with the generic BaseViewModel and ViewBinding, so each
 * callback casts back to the concrete view model and ConsequenceBottomSheetBinding, matching what
 * bindView and the viewModel property return. Confirm runs ConfirmActionLambda and cancel runs
 * NavigateBackLambda, each through launchSingleJob on the view model's scope.
 */
package de.talrato.c24.account.pages.sharedAccounts.removeParticipant

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.databinding.ConsequenceBottomSheetBinding
import de.talrato.c24.account.pages.sharedAccounts.removeParticipant.viewModel.ConfirmActionLambda
import de.talrato.c24.account.pages.sharedAccounts.removeParticipant.viewModel.NavigateBackLambda
import de.talrato.c24.account.pages.sharedAccounts.removeParticipant.viewModel.RemoveParticipantViewModel
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class RemoveParticipantBottomSheetFragment : BaseDialogFragment<BaseViewModel, ViewBinding>(R.layout.bottom_sheet_remove_participant) {

    private val removeParticipantViewModel by viewModel<RemoveParticipantViewModel>()

    override fun bindView(view: View): ConsequenceBottomSheetBinding {
        return ConsequenceBottomSheetBinding.bind(view)
    }

    /**
     * Hands the base class the same lazily injected instance that the click handlers use, so both
     * sides share one view model.
     */
    override val viewModel: RemoveParticipantViewModel get() = removeParticipantViewModel
    override fun initUI(binding: ViewBinding) {
        binding as ConsequenceBottomSheetBinding

        binding.confirmButton.setOnClickListener {
            with(removeParticipantViewModel) {
                viewModelScope.launchSingleJob(block = ConfirmActionLambda(this))
            }
        }

        binding.cancelButton.setOnClickListener {
            with(removeParticipantViewModel) {
                viewModelScope.launchSingleJob(block = NavigateBackLambda(this))
            }
        }
    }

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        viewModel as RemoveParticipantViewModel
        binding as ConsequenceBottomSheetBinding

        // Each state emission rewrites the title, the HTML content and the confirm label together.
        viewModel.state.observe(lifecycleOwner) {
            binding.title.text = it.title
            binding.content.setHtmlText(it.content)
            binding.confirmButton.text = it.buttonTitle
        }

        viewModel.loading.observe(lifecycleOwner) { isLoading ->
            MobileNumberVerificationHelpers.setButtonLoading(isLoading, binding.confirmButton)
        }

        viewModel.toast.observe(lifecycleOwner) { consumableToast ->
            if (!consumableToast.consumed) {
                consumableToast.consumed = true
                showImageToast(consumableToast.value)
            }
        }
    }
}
