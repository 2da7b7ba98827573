/*
 * Shows the invitation-accepted screen: an info-scroll layout whose text follows the view model's
 * waitMessage as HTML, plus a next button and the back gesture, which both return to the overview.
 * The overrides receive a generic binding and view model and cast them down to InfoScrollBinding
 * and the concrete view model that bindView and the viewModel property produce.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationAccepted

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.InfoScrollBinding
import de.talrato.c24.account.pages.sharedAccounts.invitationAccepted.viewModel.SharedAccountInvitationAcceptedViewModel
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SharedAccountInvitationAcceptedFragment :
    BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_shared_account_invitation_accepted) {

    /**
     * ownerProducer returns this fragment, so the view model is scoped to this screen and not to
     * its activity or parent.
     */
    override val viewModel: SharedAccountInvitationAcceptedViewModel by viewModel(
        ownerProducer = FragmentProvider(this),
    )

    //region LifeCycle
    override fun initUI(binding: ViewBinding) {
        binding as InfoScrollBinding
        addBackPressCallback(backPressCallback = BackPressAction(this))
        // Kind 0 makes OnClickDispatcher call navigateBackToOverview, so the button does the same
        // as back.
        binding.nextButton.setOnClickListener(OnClickDispatcher(this, nextButtonClicked))
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding,
    ) {
        viewModel as SharedAccountInvitationAcceptedViewModel
        binding as InfoScrollBinding

        // Because the observer is tied to viewLifecycleOwner, it stops with the view, and each new
        // waitMessage replaces the text in infoText.
        viewModel.waitMessage.observe(viewLifecycleOwner, FunctionObserver(HtmlTextSetter(binding)))
    }

    override fun bindView(view: View) = InfoScrollBinding.bind(view)
    //endregion

    private companion object {
        const val nextButtonClicked = 0
    }
}
