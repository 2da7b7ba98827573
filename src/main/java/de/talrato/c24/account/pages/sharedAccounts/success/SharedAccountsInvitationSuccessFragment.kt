/*
 * Shows the confirmation screen after a shared-account invitation. Its view model is resolved
 * lazily through Koin, with the fragment itself as store owner, and is also handed to the base
 * class as its view model. The base class supplies the binding from bindView, and initUI then
 * wires the close button and the scroll view's layout and scroll listeners.
 */
package de.talrato.c24.account.pages.sharedAccounts.success

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.ConfirmationBinding2
import de.talrato.c24.account.pages.sharedAccounts.invitationAccepted.OnClickDispatcher
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.ScrollLayoutChangeListener
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.ScrollShadowListener
import de.talrato.c24.account.pages.sharedAccounts.success.viewModel.SharedAccountsSuccessViewModel
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel

public class SharedAccountsInvitationSuccessFragment :
    BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_shared_account_invitation_success) {
    /**
     * NONE skips synchronization, so the first access must come from a single thread, normally the
     * main thread.
     */
    private val successViewModel: SharedAccountsSuccessViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        KoinViewModelProvider(this, null, FragmentOwnerProvider(fragment = this), null, null),
    )

    /**
     * Reading this getter is what first triggers the Koin resolution.
     */
    override val viewModel: BaseViewModel
        get() = successViewModel

    override fun bindView(view: View): ViewBinding {
        return ConfirmationBinding2.bind(view)
    }

    override fun initUI(binding: ViewBinding) {
        // The cast holds because bindView always returns a ConfirmationBinding2.
        val confirmationBinding = binding as ConfirmationBinding2
        confirmationBinding.closeButton.setOnClickListener(OnClickDispatcher(this, 2))
        // The layout-change and scroll listeners both receive the whole binding, so they can reach
        // views other than the scroll view.
        confirmationBinding.scrollView.addOnLayoutChangeListener(ScrollLayoutChangeListener(confirmationBinding))
        confirmationBinding.scrollView.setOnScrollChangeListener(ScrollShadowListener(confirmationBinding, 1))
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding,
    ) {
        // These casts throw ClassCastException if the base class passes another view model or
        // binding type.
        viewModel as SharedAccountsSuccessViewModel
        binding as ConfirmationBinding2
    }
}
