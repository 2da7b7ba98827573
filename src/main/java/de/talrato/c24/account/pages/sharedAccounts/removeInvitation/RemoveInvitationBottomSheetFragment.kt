/*
 * Shows a bottom sheet that asks the user to confirm removing an invitation, backed by a
 * RemoveInvitationViewModel from Koin. Confirm starts RemoveInvitationJob and cancel starts
 * NavigateBackAction, each through launchSingleJob in the view model's scope. The observers render
 * the HTML content, the confirm button's loading state and the toast events from that view model's
 * LiveData.
 */
package de.talrato.c24.account.pages.sharedAccounts.removeInvitation

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.BottomSheetConfirmBinding
import de.talrato.c24.account.pages.sharedAccounts.removeInvitation.viewModel.NavigateBackAction
import de.talrato.c24.account.pages.sharedAccounts.removeInvitation.viewModel.RemoveInvitationJob
import de.talrato.c24.account.pages.sharedAccounts.removeInvitation.viewModel.RemoveInvitationViewModel
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class RemoveInvitationBottomSheetFragment : BaseDialogFragment<BaseViewModel, ViewBinding>(R.layout.bottom_sheet_remove_invitation) {
  override val viewModel: RemoveInvitationViewModel by viewModel()

  override fun bindView(view: View): ViewBinding = BottomSheetConfirmBinding.bind(view)

  override fun initUI(viewBinding: ViewBinding) {
    // The cast smart-casts viewBinding for the rest of the method and throws ClassCastException if
    // a different binding type arrives.
    viewBinding as BottomSheetConfirmBinding

    with(viewBinding) {
      confirmButton.setOnClickListener {
        // with makes this refer to the view model, which the job and action constructors receive,
        // rather than to the fragment.
        with(viewModel) {
          launchSingleJob(viewModelScope, RemoveInvitationJob(this))
        }
      }

      cancelButton.setOnClickListener {
        with(viewModel) {
          launchSingleJob(viewModelScope, NavigateBackAction(this))
        }
      }
    }
  }

  override fun observeViewModelData(owner: LifecycleOwner, viewModel: BaseViewModel, viewBinding: ViewBinding) {
    val removeInvitationViewModel = viewModel as RemoveInvitationViewModel
    val binding = viewBinding as BottomSheetConfirmBinding

    with(removeInvitationViewModel) {
      contentLiveData.observe(owner) { content ->
        binding.content.setHtmlText(content)
      }

      loadingLiveData.observe(owner) { isLoading ->
        binding.confirmButton.setLoading(isLoading)
      }

      toastLiveData.observe(owner) { event ->
        // Each toast event is shown only once
        if (!event.hasBeenHandled) {
          // The flag is set before the toast shows, and since LiveData hands its last value to
          // each new observer, an event seen again after re-observing is skipped.
          event.hasBeenHandled = true
          showImageToast(event.content)
        }
      }
    }
  }
}
