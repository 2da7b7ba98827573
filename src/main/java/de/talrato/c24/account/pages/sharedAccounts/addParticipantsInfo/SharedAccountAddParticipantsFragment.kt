/*
 * An info page for adding participants to a shared account that connects the toolbar and buttons
 * to the injected view model. initUI attaches a ToolbarCallback and two ParticipantsClickListener
 * instances, with action 0 for the info button and 1 for the next button. observeViewModelData
 * switches the toolbar between a back caret and a close X, following participantsLiveData.
 */
package de.talrato.c24.account.pages.sharedAccounts.addParticipantsInfo

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.SharedAccountInfoBinding
import de.talrato.c24.account.pages.sharedAccounts.addParticipantsInfo.viewModel.AddParticipantsInfoViewModel
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import org.koin.androidx.viewmodel.ext.android.viewModel

class SharedAccountAddParticipantsFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_shared_account_add_participants) {

    override var closeKeyboardOnDestroy: Boolean = false

    override val viewModel: AddParticipantsInfoViewModel by viewModel()

    override fun bindView(view: View): ViewBinding = SharedAccountInfoBinding.bind(view)

    override fun initUI(viewBinding: ViewBinding) {
        // The cast holds because bindView always returns a SharedAccountInfoBinding.
        val binding = (viewBinding as SharedAccountInfoBinding)
        binding.customToolbar.setClosingCallback(ToolbarCallback(this))
        // Insets are applied to the bottom, left and right only; the top margin is left as is.
        binding.layoutContainer.applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)
        binding.infoButton.setOnClickListener(ParticipantsClickListener(this, 0))
        binding.nextButton.setOnClickListener(ParticipantsClickListener(this, 1))
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        viewBinding: ViewBinding,
    ) {
        val viewModeelChecked = (viewModel as AddParticipantsInfoViewModel)
        val viewBindingChecked = (viewBinding as SharedAccountInfoBinding)

        viewModeelChecked.participantsLiveData.observe(
            viewLifecycleOwner,
            Observer {
                // The caret and the close X are set as opposites, so exactly one of them shows for
                // each emitted value.
                viewBindingChecked.customToolbar.setCaretVisible(it)
                viewBindingChecked.customToolbar.setClosingXVisible(!it)
            },
        )
    }
}
