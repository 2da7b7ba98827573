/*
 * Drives the shared-account confirmation screen: initUI wires the toolbar, checkbox, terms link
 * and buttons to view model calls, and observeViewModelData binds the view model's LiveData back
 * onto the same binding, partly through separate binder objects. The checkbox also sets Next's
 * enabled state directly, and toast and dialog events are guarded by a consumed flag. The back
 * press, toolbar back and toolbar close all end in goBackOrToAccountsOverview.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.info

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.TermsAcceptanceBinding
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksPrimary
import de.talrato.c24.account.pages.sharedAccounts.confirmation.info.viewModel.SharedAccountsConfirmationInfoViewModel
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SharedAccountsConfirmationInfoFragment :
    BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_shared_account_confirmation_info) {

    /**
     * Supplied by Koin's viewModel delegate, and observeViewModelData receives it as BaseViewModel
     * and casts it back.
     */
    override val viewModel: SharedAccountsConfirmationInfoViewModel by viewModel()

    /** Loads the invited account's graphic; built for this fragment's context on first use. */
    internal val json: Lazy<ImageLoader> = inject {
        // requireContext throws if the fragment is not attached, so the lazy loader must first be
        // used while attached.
        parametersOf(requireContext())
    }

    override var closeKeyboardOnDestroy = false

    override fun bindView(view: View): ViewBinding = TermsAcceptanceBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        // The cast relies on the binding coming from bindView, which builds a
        // TermsAcceptanceBinding.
        binding as TermsAcceptanceBinding

        binding.layoutContainer.applyInsetMargins(applyTopMargin = true, applyBottomMargin = true)

        binding.customToolbar.setClosingCallback(object : C24ToolbarView.ToolbarListener {
            override fun onBackClicked() {
                // This calls the listener's own onCloseClicked, so back and close share one path.
                onCloseClicked()
            }

            override fun onCloseClicked() {
                viewModel.goBackOrToAccountsOverview()
            }

            override fun onInfoCLicked() {}

            override fun onSearchClicked() {}
        })

        // Next is enabled exactly while the box is checked, and unchecking disables it again.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.nextButton.isEnabled = true
                return@setOnCheckedChangeListener
            }
            binding.nextButton.isEnabled = false
        }

        val linkText = getString(R.string.shared_account_invitation_confirmation_checkbox_link)
        binding.checkbox.htmlTextView.setClickableLinksPrimary(
            linkText to {
                // Tapping the link also ticks the box, which enables Next through the listener
                // above, before the legal terms open.
                binding.checkbox.setChecked(true)
                viewModel.showLegalTerms()
            }
        )

        binding.nextButton.setOnClickListener {
            viewModel.nextStep()
        }

        binding.declineButton.setOnClickListener {
            viewModel.denyAuthorisation()
        }

        binding.errorView.setOnClickListener {
            viewModel.retry()
        }

        // The system back press takes the same path as the toolbar buttons.
        addBackPressCallback {
            viewModel.goBackOrToAccountsOverview()
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        // The parameter shadows the viewModel property, so it is cast to reach the
        // confirmation-specific LiveData.
        viewModel as SharedAccountsConfirmationInfoViewModel
        binding as TermsAcceptanceBinding

        viewModel.subtitle.observe(viewLifecycleOwner) {
            binding.subTitle.text = it
        }

        viewModel.bodyText.observe(viewLifecycleOwner) {
            binding.body.text = it
        }

        viewModel.moreInfoText.observe(viewLifecycleOwner, MoreInformationLinkBinder(binding, this, viewModel))

        viewModel.pdfLoading.observe(viewLifecycleOwner, LoadingVisibilityBinder(binding))

        viewModel.buttonEnabled.observe(viewLifecycleOwner, ButtonEnabledBinder(binding))

        // Each event is shown only once
        viewModel.toastEvent.observe(viewLifecycleOwner) { event ->
            if (!event.consumed) {
                // Setting consumed before showing means a replay of the same event to a new
                // observer shows nothing.
                event.consumed = true
                showImageToast(text = event.value)
            }
        }

        viewModel.dialogData.observe(viewLifecycleOwner) { event ->
            if (!event.consumed) {
                // Alerts use the same one-shot handling. Confirming declines the invitation.
                event.consumed = true
                showAlertDialog(dialogData = event.value, onPositive = LoadAccountsAction(viewModel))
            }
        }

        viewModel.iconState.observe(viewLifecycleOwner, ConfirmationInfoStateBinder(binding, this))

        // pageLoading drives the error view's visibility, while loading only switches its retry
        // button's loading state.
        viewModel.pageLoading.observe(viewLifecycleOwner, ErrorViewVisibilityBinder(binding))

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.errorView.setRetryButtonIsLoading(it)
        }
    }
}
