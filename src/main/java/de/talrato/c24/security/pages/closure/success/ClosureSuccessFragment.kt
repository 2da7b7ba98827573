/*
 * Shows the success screen after the account is closed, using the fragment_closure_success layout
 * bound as SuccessScreenBinding. Every back press goes to the view model, which asks the navigator
 * to close the app. No view model data is observed.
 */
package de.talrato.c24.security.pages.closure.success

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.security.databinding.SuccessScreenBinding
import de.talrato.c24.security.pages.closure.success.viewmodel.ClosureSuccessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment showing the success screen after successfully closing the account.
 */
class ClosureSuccessFragment :
    NavigationFragment<SuccessScreenBinding, ClosureSuccessViewModel>(R.layout.fragment_closure_success) {
    override val hasLightStatusBar = false

    override val hasLightNavigationBar = false

    override fun bindView(view: View) = SuccessScreenBinding.bind(view)

    override fun initUI(binding: SuccessScreenBinding) {
        // back press closes the app
        addBackPressCallback {
            // The fragment passes in its own navigationDelegate, so the view model needs no
            // navigator of its own for this screen.
            viewModel.closeApp(navigationDelegate)
        }
    }

    override val viewModel by viewModel<ClosureSuccessViewModel>()

    /**
     * This is left empty because the view model exposes nothing to observe.
     */
    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ClosureSuccessViewModel,
        binding: SuccessScreenBinding,
    ) {
    }
}
