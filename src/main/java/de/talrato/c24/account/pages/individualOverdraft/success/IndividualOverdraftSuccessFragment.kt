/*
 * Shows the confirmation screen after an individual overdraft is activated, and sends the done
 * button, the overdraft button and the back press to the view model. The view model is resolved
 * lazily through Koin, with this fragment as its store owner. Both initUI and observeViewModelData
 * cast the generic binding to the confirmation binding that bindView creates. The headline and
 * body text are filled from the observed overdraft limit.
 */
package de.talrato.c24.account.pages.individualOverdraft.success

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.FragmentOverdraftConfirmationBinding
import de.talrato.c24.account.pages.individualOverdraft.success.viewModel.OverdraftSuccessViewModel
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import kotlin.LazyThreadSafetyMode

class IndividualOverdraftSuccessFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_overdraft_confirmation) {
    /**
     * The lazy value is created without locking, so its first read must not race across threads.
     */
    override val viewModel: OverdraftSuccessViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        KoinViewModelProvider(this, null, FragmentProvider(this), null, null)
    )

    override fun initUI(binding: ViewBinding): Unit = (binding as FragmentOverdraftConfirmationBinding).run {
        doneButton.setDebouncedClickAction { viewModel.onDoneButtonClick() }
        overdraftButton.setDebouncedClickAction { viewModel.onOverdraftButtonClicked() }
        // A back press does the same thing as the done button, so it leaves the screen the same
        // way.
        addBackPressCallback { viewModel.onDoneButtonClick() }
    }

    override fun bindView(view: View) = FragmentOverdraftConfirmationBinding.bind(view)

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) = (viewModel as OverdraftSuccessViewModel).run {
        binding as FragmentOverdraftConfirmationBinding
        // Each new limit rewrites both texts, and the limit is the format argument for both
        // strings.
        overdraftLimit.observe(viewLifecycleOwner, {
            binding.overdraftConfirmationText.text = getString(R.string.overdraft_individual_activated_text, it)
            binding.overdraftConfirmationHeadline.text = getString(R.string.overdraft_activated_headline, it)
        })
    }
}
