/*
 * Shows the progress screen while an account closure runs: it binds the progress layout, gets its
 * view model from Koin and moves to the closure success page once the view model reports that
 * closing has finished.
 */
package de.talrato.c24.account.pages.closure.closing

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.ClosingProgressBinding
import de.talrato.c24.account.pages.closure.closing.viewModel.ClosingViewModel
import de.talrato.c24.base.pages.BasePageFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ClosureClosingFragment :
    BasePageFragment<ClosingViewModel, ClosingProgressBinding>(R.layout.fragment_closure_closing) {
    private val closingViewModel: ClosingViewModel by viewModel()

    override val viewModel: ClosingViewModel
        get() = closingViewModel

    override fun bindView(view: View): ClosingProgressBinding {
        return ClosingProgressBinding.bind(view)
    }

    override fun initUI(binding: ClosingProgressBinding) {
        // Nothing to set up; the screen only waits for the closing to finish.
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ClosingViewModel,
        binding: ClosingProgressBinding
    ) {
        // Delivery is tied to the view's lifecycle, and any emission triggers navigation, whatever
        // its value.
        viewModel.closingFinished.observe(viewLifecycleOwner, {
            navigationDelegate.navigateToAccountClosureSuccess()
        })
    }

    companion object
}
