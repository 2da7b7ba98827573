/*
 * Shows a waiting screen while an account change is pending. The close button pops the back stack
 * right away. When the UI is set up, the fragment hands its navigation delegate to the view model,
 * so the view model can pop the back stack itself once the change clears. The base class is typed
 * to plain ViewBinding, so each callback casts the binding back to PendingStateBinding.
 */
package de.talrato.c24.pages.login.pendingaccountchangeblock

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.databinding.PendingStateBinding
import de.talrato.c24.pages.login.pendingaccountchangeblock.viewmodel.PendingAccountChangeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PendingAccountChangeFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_pending_account_change) {

    override val viewModel: PendingAccountChangeViewModel by viewModel()

    override fun bindView(view: View): ViewBinding {
        return PendingStateBinding.bind(view)
    }

    override fun initUI(binding: ViewBinding) {
        // The cast fails with an exception if bindView ever returns a different binding type.
        binding as PendingStateBinding
        binding.closeButton.setOnClickListener {
            navigationDelegate.popBackStackTo()
        }
        // Polling starts here. It waits for its first check, so the screen can stay open for up to
        // its full polling time.
        viewModel.checkForAccountChanges(navigationDelegate)
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        viewModel as PendingAccountChangeViewModel
        binding as PendingStateBinding
    }
}
