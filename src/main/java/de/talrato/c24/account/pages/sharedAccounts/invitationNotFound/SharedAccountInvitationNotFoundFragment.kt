/*
 * Fragment for the page shown when a shared-account invitation is not found. It binds the
 * info-screen layout and resolves its view model lazily, using itself as the store owner, with no
 * qualifier, extras or parameters. The toolbar's back and close, the back button and the system
 * back press are wired in initUI.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationNotFound

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.InfoScreenBinding
import de.talrato.c24.account.pages.sharedAccounts.invitationAccepted.OnClickDispatcher
import de.talrato.c24.account.pages.sharedAccounts.invitationNotFound.viewModel.InvitationNotFoundViewModel
import de.talrato.c24.account.pages.sharedAccounts.invitationNotFound.viewModel.NavigateBackToOverviewAction
import de.talrato.c24.base.pages.BasePageFragment

internal class SharedAccountInvitationNotFoundFragment :
  BasePageFragment<InvitationNotFoundViewModel, InfoScreenBinding>(R.layout.fragment_shared_account_invitation_not_found) {

  /**
   * The view model is resolved on first access. LazyThreadSafetyMode.NONE means that first access
   * must not race across threads.
   */
  override val viewModel: InvitationNotFoundViewModel by lazy(
    LazyThreadSafetyMode.NONE,
    NotFoundViewModelProvider(this, null, FragmentProvider(this), null, null),
  )

  override fun bindView(view: View): InfoScreenBinding {
    return InfoScreenBinding.bind(view)
  }

  override fun initUI(binding: InfoScreenBinding) {
    // Toolbar back and close both lead through NotFoundToolbarListener to the same back-navigation
    // action.
    binding.customToolbar.setClosingCallback(NotFoundToolbarListener(this))
    binding.backButton.setOnClickListener(OnClickDispatcher(this, 1))

    // A system back press launches the same action as the toolbar, as a single job on the view
    // model.
    addBackPressCallback {
      viewModel.launchSingleJob(block = NavigateBackToOverviewAction(viewModel))
    }
  }

  override fun observeViewModelData(
    viewLifecycleOwner: LifecycleOwner,
    viewModel: InvitationNotFoundViewModel,
    binding: InfoScreenBinding,
  ) {
  }
}
