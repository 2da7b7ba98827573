/*
 * Shows the person's pre-filled SSO data on a confirmation screen. initUI first hides the detail
 * rows and the error view, then sets the fixed texts and icons, and then wires the clicks. The
 * Next button and each data row start their own coroutine object through the view model's
 * launchSingleJob. observeViewModelData then connects each LiveData of SsoPrefillingViewModel to a
 * small observer that receives the binding. Those observers fill in and show the rows and set up
 * the toolbar. Both methods work on the same DataConfirmationBinding, and the view model is shared
 * through Koin's viewModel delegate.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.payment.pages.creditreturn.successfulverification.ClickHandler
import de.talrato.c24.signup.databinding.DataConfirmationBinding
import de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel.CheckPrefillingCoroutine
import de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel.NavigateToAddressCoroutine
import de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel.NavigateToPersonalInfoCoroutine
import de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel.NavigateToRegularEntryCoroutine
import de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel.NavigateToSignUpNameCoroutine
import de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel.SsoPrefillingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SsoPreFillingDataFragment : NavigationFragment<ViewBinding, BaseViewModel>(R.layout.fragment_account_personal_confirmation) {

    override val viewModel: SsoPrefillingViewModel by viewModel()

    val containerId = View.generateViewId()

    override fun bindView(view: View): ViewBinding =
        DataConfirmationBinding.bind(view)

    /**
     * The explicit type arguments make run return Unit, which matches initUI's return type. The
     * cast throws if bindView ever returns a different binding type.
     */
    override fun initUI(binding: ViewBinding) = (binding as DataConfirmationBinding).run<DataConfirmationBinding, Unit> {
        // Every detail row starts hidden, so nothing shows until other code makes it visible
        // again.
        hideFields()

        scrollView.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)

        // without a back button the back press closes the app instead of navigating back
        addBackPressCallback {
            closeKeyboard()
            // A null value counts as having a back button, so only an explicit false closes the
            // app.
            if (viewModel.hasBackButton.value != false) {
                navigationDelegate.navigateBack()
            } else {
                navigationDelegate.closeApp()
            }
        }

        customToolbar.setClosingCallback(SsoPreFillingDataToolbarListener(this@SsoPreFillingDataFragment))

        val securityTitleText = getString(R.string.account_sso_pre_filling_login_title)
        securityTitleAndExplanation.setTitle(securityTitleText)
        securityTitleAndExplanation.setExplanation(
            getString(R.string.account_sso_pre_filling_data_description)
        )

        ssoTooltipTextView.setHtmlText(R.string.account_email_sso_tooltip_email)

        networkError.setOnClickListener(ClickHandler(this@SsoPreFillingDataFragment, 22))
        networkError.setTitle(getString(R.string.account_sso_pre_filling_data_error))

        buttons.primaryButton.text = getString(R.string.next)
        // The coroutine objects run in viewModelScope, so they are cancelled along with the view
        // model rather than with the fragment's view.
        buttons.primaryButton.setDebouncedClickAction { viewModel.launchSingleJob(viewModel.viewModelScope, CheckPrefillingCoroutine(viewModel, null)) }

        // Only the primary button is used on this screen, and the tax info block is never shown.
        buttons.secondaryButton.visibility = View.GONE
        taxInfo.visibility = View.GONE

        name.setStartIcon(ActionIcon.fromFontAwesome(FontAwesomeIcon.USER_ALT))
        email.setStartIcon(ActionIcon.fromFontAwesome(FontAwesomeIcon.ENVELOPE))
        address.setStartIcon(ActionIcon.fromFontAwesome(FontAwesomeIcon.HOME))
        birthdayInfo.setStartIcon(ActionIcon.fromFontAwesome(FontAwesomeIcon.CAKE_CANDLES))

        // Each row hands its own navigation coroutine to launchSingleJob with null as the second
        // argument, in the same way the Next button does.
        name.setOnClickListener {
            viewModel.launchSingleJob(viewModel.viewModelScope, NavigateToSignUpNameCoroutine(viewModel, null))
        }

        email.setOnClickListener {
            viewModel.launchSingleJob(viewModel.viewModelScope, NavigateToRegularEntryCoroutine(viewModel, null))
        }

        address.setOnClickListener {
            viewModel.launchSingleJob(viewModel.viewModelScope, NavigateToAddressCoroutine(viewModel, null))
        }

        birthdayInfo.setOnClickListener {
            viewModel.launchSingleJob(viewModel.viewModelScope, NavigateToPersonalInfoCoroutine(viewModel, null))
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        baseViewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        // These bare casts act as smart casts for the rest of the method, and any other view model
        // or binding type throws ClassCastException.
        baseViewModel as SsoPrefillingViewModel
        binding as DataConfirmationBinding

        // Every observer here is tied to viewLifecycleOwner, so it stops when the view is
        // destroyed, even though the view model lives on.
        baseViewModel.leadTitle.observe(viewLifecycleOwner, SsoTitleUpdater(binding))
        baseViewModel.leadDescription.observe(viewLifecycleOwner, SsoExplanationUpdater(binding))
        baseViewModel.email.observe(viewLifecycleOwner, SsoEmailFieldUpdater(binding))
        baseViewModel.fullName.observe(viewLifecycleOwner, SsoNameFieldUpdater(binding))
        baseViewModel.address.observe(viewLifecycleOwner, SsoAddressFieldUpdater(binding))
        baseViewModel.birthDate.observe(viewLifecycleOwner, SsoBirthdayFieldUpdater(binding))
        baseViewModel.showEmailOnly.observe(viewLifecycleOwner, SsoEmailRevealer(binding, this))
        baseViewModel.showMobileNumberOnly.observe(viewLifecycleOwner, SsoTooltipVisibilityUpdater(binding))
        baseViewModel.contactSheetAvailable.observe(viewLifecycleOwner, SsoButtonStateUpdater(binding))

        baseViewModel.isBusy.observe(
            viewLifecycleOwner,
            Observer { isBusy ->
                if (isBusy) {
                    // While busy, all detail rows and the tooltip are hidden and networkError is
                    // shown. When not busy, only networkError is hidden, and the other rows keep
                    // whatever their own observers set.
                    binding.hideFields()
                }

                binding.networkError.visibility = if (isBusy) View.VISIBLE else View.GONE
            }
        )

        baseViewModel.hasBackButton.observe(
            viewLifecycleOwner,
            Observer { hasBackButton ->
                binding.customToolbar.setCaretVisible(isCaretVisible = hasBackButton)
            }
        )

        baseViewModel.hasContactButton.observe(
            viewLifecycleOwner,
            Observer { hasContactButton ->
                if (hasContactButton) {
                    binding.customToolbar.addPhoneMenuItem(ContactBottomSheetEntryPoint.AccountCreation)
                }
            }
        )

        baseViewModel.promoCodeVisible.observe(
            viewLifecycleOwner,
            PromoCodeBannerBinder(binding, this, baseViewModel)
        )
    }

    /**
     * Hides the four detail rows, the networkError view and the email tooltip. It is called once
     * at setup and again on every busy emission. As an extension on the binding, it needs a
     * DataConfirmationBinding receiver to be called.
     */
    internal fun DataConfirmationBinding.hideFields() {
        email.visibility = View.GONE
        name.visibility = View.GONE
        address.visibility = View.GONE
        birthdayInfo.visibility = View.GONE
        networkError.visibility = View.GONE
        ssoEmailTooltip.visibility = View.GONE
    }
}
