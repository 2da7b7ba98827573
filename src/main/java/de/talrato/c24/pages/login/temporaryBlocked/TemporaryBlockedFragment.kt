/*
 * Shows a temporary-block error screen. During UI setup it passes the fragment's navigation
 * delegate to the view model as a property. It then copies two LiveData string streams from the
 * view model into the layout. closeEvent fills the counter text view and blockedMessage fills the
 * main error text. The light status bar and light navigation bar flags are both turned off.
 */
package de.talrato.c24.pages.login.temporaryBlocked

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.databinding.LogoErrorBinding
import de.talrato.c24.pages.login.temporaryBlocked.viewmodel.TemporaryBlockedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TemporaryBlockedFragment : NavigationFragment<ViewBinding, BaseViewModel>(R.layout.fragment_temporary_blocked) {
    override val viewModel: TemporaryBlockedViewModel by viewModel()

    override fun bindView(view: View): ViewBinding {
        return LogoErrorBinding.bind(view)
    }

    override fun initUI(binding: ViewBinding) {
        binding as LogoErrorBinding
        // The view model gets the delegate through a field, not a method argument, so any
        // navigation it does depends on initUI having run first.
        viewModel.navigationDelegate = navigationDelegate
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        viewModel as TemporaryBlockedViewModel
        binding as LogoErrorBinding

        // The observers are tied to viewLifecycleOwner, so updates stop when the view is
        // destroyed. They resume with the latest value when the view is created again.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            // Each value from closeEvent replaces the counter text as a whole.
            binding.errorTextCounter.text = it
        }

        viewModel.blockedMessage.observe(viewLifecycleOwner) {
            binding.errorText.text = it
        }
    }

    override val hasLightNavigationBar: Boolean
        get() = false

    override val hasLightStatusBar: Boolean
        get() = false
}
