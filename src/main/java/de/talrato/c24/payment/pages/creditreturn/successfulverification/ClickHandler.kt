/*
 * Routes a view click to one of many screen actions: actionIndex, fixed at construction, picks a
 * branch, and target is cast to the type that branch expects. Most branches forward the click to a
 * view model, a navigation delegate or a button. Some start a coroutine in the view model's
 * viewModelScope, either through launchSingleJob, which is called inside with(viewModel) because
 * it is resolved on the view model, or through CoroutineUtils.launch. Other branches change views
 * directly: a radio button, a tooltip, a scroll view or the promo code field. A target of the
 * wrong type for its index fails with a ClassCastException on the first click, not at
 * construction.
 */
package de.talrato.c24.payment.pages.creditreturn.successfulverification

import android.view.View

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.plannedtransactions.ProfilePlannedTransactionsFragment
import de.talrato.c24.payment.plannedtransactions.delegates.AddItemViewHolder
import de.talrato.c24.payment.pocketmoneytransfer.accountselection.PocketMoneyTransferAccountFragment
import de.talrato.c24.payment.pocketmoneytransfer.accountselection.viewmodel.CreatePocketPayInSenderAction
import de.talrato.c24.payment.pocketmoneytransfer.overview.PocketMoneyTransferOverviewFragment
import de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel.CreatePocketTransferContinuation
import de.talrato.c24.payment.search.SearchTransactionFragment
import de.talrato.c24.payment.search.viewmodel.FilterNavigationJob
import de.talrato.c24.payment.transactiontemplate.details.TransactionTemplateDetailsFragment
import de.talrato.c24.payment.transactiontemplate.list.TransactionTemplateListFragment
import de.talrato.c24.payment.transactiontemplate.list.viewmodel.TemplateClickHandler
import de.talrato.c24.payment.views.RadioButtonCardSelectionView
import de.talrato.c24.platform.pages.feedback.FeedbackFragment
import de.talrato.c24.sca.pages.base.confirmation.ScaConfirmationFragment
import de.talrato.c24.security.pages.generic.newpassword.NewPasswordFragment
import de.talrato.c24.security.pages.generic.passwordinput.PasswordInputFragment
import de.talrato.c24.security.pages.generic.phonenumberverification.BasePhoneNumberVerificationFragment
import de.talrato.c24.security.pages.passwordreset.information.PasswordResetInformationFragment
import de.talrato.c24.security.pages.passwordreset.information.viewmodel.navigateAfterIdentCheck
import de.talrato.c24.security.pages.securitytext.SecurityTextFragment
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.c24.signup.databinding.AccountPlanCardsBinding
import de.talrato.c24.signup.databinding.EmailConfirmationBinding
import de.talrato.c24.signup.databinding.PromoCodeInputBinding
import de.talrato.c24.signup.pages.account.legiselection.AccountLegiSelectionFragment
import de.talrato.c24.signup.pages.account.name.AccountNameFragment
import de.talrato.c24.signup.pages.account.newpassword.AccountNewPasswordFragment
import de.talrato.c24.signup.pages.account.newpassword.viewmodel.EmitTrueCoroutine
import de.talrato.c24.signup.pages.account.plan.AccountPlanFragment
import de.talrato.c24.signup.pages.account.prefilling.sso.SsoPreFillingDataFragment
import de.talrato.c24.signup.pages.account.sofortident.iban.AccountSofortIdentIbanFragment
import de.talrato.c24.signup.pages.account.sofortident.information.AccountSofortIdentInformationFragment
import de.talrato.c24.signup.pages.account.termsofconditions.AccountTermsOfConditionsFragment
import de.talrato.c24.signup.pages.account.videoident.AccountVideoIdentFragment
import de.talrato.c24.signup.pages.account.videoident.AccountVideoIdentNotAvailableFragment
import de.talrato.c24.signup.pages.account.videoident.viewmodel.startIdentCoroutine
import de.talrato.c24.signup.pages.autoident.AutoIdentFragment
import de.talrato.c24.signup.pages.autoident.viewmodel.EmitTrueContinuation

import androidx.transition.TransitionManager

/**
 * Click listener that runs one of several click actions on [target], selected by [actionIndex].
 */
class ClickHandler(
    private val target: Any,
    private val actionIndex: Int,
) : View.OnClickListener {
    /**
     * No state is kept between clicks; each call reads the target's view model, delegate or
     * binding again, so it sees the values current at the moment of the click.
     */
    override fun onClick(view: View) {
        when (actionIndex) {
            // Same steps as NavigateToOverviewAction: touch the view model, then ask the
            // navigation delegate for the overview.
            0 -> {
                val fragment = target as ReturnSuccessTransactionFragment
                // Accessing the view model makes sure it is created before navigating.
                fragment.viewModel
                val navigationDelegate = fragment.navigationDelegate
                navigationDelegate.navigateToOverview()
            }
            1 -> (target as ProfilePlannedTransactionsFragment).viewModel.requestPlannedTransactions()
            2 -> (target as AddItemViewHolder).listener.onAction()
            3 -> {
                val fragment = target as PocketMoneyTransferAccountFragment
                val viewModel = fragment.viewModel
                // transferViewModel is optional; when it or its transferData is missing, null is
                // passed on and the action is still launched, unlike branch 4.
                val data = fragment.transferViewModel?.transferData
                with(viewModel) {
                    viewModel.viewModelScope.launchSingleJob(block = CreatePocketPayInSenderAction(data, viewModel, null))
                }
            }
            4 -> {
                val fragment = target as PocketMoneyTransferOverviewFragment
                val data = fragment.transferViewModel?.transferData
                // Without transfer data nothing is launched, so a click before the data is
                // available is ignored.
                if (data != null) {
                    val viewModel = fragment.viewModel
                    with(viewModel) {
                        viewModel.viewModelScope.launchSingleJob(block = CreatePocketTransferContinuation(viewModel, data, null))
                    }
                }
            }
            5 -> {
                val viewModel = (target as SearchTransactionFragment).viewModel
                with(viewModel) {
                    viewModel.viewModelScope.launchSingleJob(block = FilterNavigationJob(viewModel, null))
                }
            }
            6 -> {
                val viewModel = (target as TransactionTemplateDetailsFragment).viewModel
                // Only the dialog content is built here, from the delete button text, the decline
                // message and the yes and not_now string resources, and it is published through
                // loadingState3; this branch deletes nothing.
                val dialogEvent = viewModel.loadingState3
                val title = viewModel.app.getString(R.string.transaction_template_delete_button_text)
                val message = viewModel.app.getString(R.string.transaction_template_decline_dialog_message)
                val positiveButtonText = viewModel.app.getString(R.string.yes)
                val negativeButtonText = viewModel.app.getString(R.string.not_now)
                val dialogData = DialogData(
                    title,
                    message,
                    positiveButton = positiveButtonText,
                    negativeButton = negativeButtonText,
                )
                // Every click wraps a new DialogData in a fresh ConsumableValue and posts it.
                dialogEvent.setValue(ConsumableValue(dialogData))
            }
            7 -> {
                val viewModel = (target as TransactionTemplateListFragment).viewModel
                with(viewModel) {
                    viewModel.viewModelScope.launchSingleJob(block = TemplateClickHandler(null, viewModel, null))
                }
            }
            8 -> {
                (target as RadioButtonCardSelectionView).binding.radioButton.isChecked = true
            }
            9 -> {
                (target as FeedbackFragment).viewModel.onSubmitClicked()
            }
            10 -> {
                val fragment = target as ScaConfirmationFragment<*>
                fragment.viewModel.navigate(fragment.navigationDelegate)
            }
            11 -> {
                // Flips the current value: true becomes false and false becomes true; if the
                // LiveData has no value yet, null is written back and the state stays unset.
                val passwordVisible = (target as NewPasswordFragment<*>).viewModel.passwordVisible
                val visible = passwordVisible.value
                passwordVisible.setValue(visible?.let { !it })
            }
            12 -> {
                // Same toggle as branch 11, applied to the password input screen's LiveData.
                val passwordVisible = (target as PasswordInputFragment<*>).viewModel.passwordVisibleLiveData
                val visible = passwordVisible.value
                passwordVisible.setValue(visible?.let { !it })
            }
            13 -> {
                val fragment = target as BasePhoneNumberVerificationFragment<*>
                // The dismiss callback runs first, and only then is errorMessage set to null.
                fragment.viewModel.onDismissClicked()
                fragment.viewModel.errorMessage.setValue(null)
            }
            14 -> {
                val viewModel = (target as PasswordResetInformationFragment).viewModel
                with(viewModel) {
                    // Unlike branches 3, 5 and 7, the block is a lambda calling
                    // navigateAfterIdentCheck rather than a prepared job object.
                    viewModel.viewModelScope.launchSingleJob { viewModel.navigateAfterIdentCheck() }
                }
            }
            15 -> {
                val fragment = target as SecurityTextFragment<*>
                fragment.onNextButtonClick()
            }
            16 -> {
                val binding = target as EmailConfirmationBinding
                val ssoTooltip = binding.ssoTooltip
                // Only a visible tooltip is hidden. A click while it is already GONE does nothing,
                // and TransitionManager.beginDelayedTransition is skipped too.
                if (ssoTooltip.visibility == View.VISIBLE) {
                    // The transition starts on scrollViewContainer before the visibility change so
                    // that the change is animated; a null transition means the library's default
                    // one.
                    TransitionManager.beginDelayedTransition(binding.scrollViewContainer, null)
                    ssoTooltip.visibility = View.GONE
                }
            }
            17 -> (target as AccountLegiSelectionFragment).viewModel.onContinueClicked()
            // If the binding or its button is null, the click is dropped; otherwise it is
            // forwarded to the next button's own click handling.
            18 -> (target as AccountNameFragment).binding?.nextButton?.performClick()
            19 -> {
                val viewModel = (target as AccountNewPasswordFragment).viewModel
                // Launched in the view model's scope with the same null and 3 arguments used by
                // branch 27 and the fallback branch.
                CoroutineUtils.launch(viewModel.viewModelScope, null, null, { viewModel.EmitTrueCoroutine() }, 3)
            }
            20 -> (target as AccountPlanCardsBinding).scrollView.fullScroll(130)
            21 -> (target as AccountPlanFragment).viewModel.onContinueClicked()
            22 -> {
                // Retry after a network error reloads the prefilling data, as on resume.
                (target as SsoPreFillingDataFragment).viewModel.onResumed()
            }
            23 -> {
                val binding = target as PromoCodeInputBinding
                // The error is removed before the text is cleared, leaving an empty field with no
                // error.
                binding.promoCodeContainer.setError(null)
                binding.promoCodeInput.setText("")
            }
            24 -> (target as AccountSofortIdentIbanFragment).viewModel.onContinueClicked()
            25 -> (target as AccountSofortIdentInformationFragment).viewModel.onNextButtonClicked()
            // Same forwarding pattern as branch 18, aimed at the primary button; a null binding,
            // buttons or button makes the click a no-op.
            26 -> (target as AccountTermsOfConditionsFragment).binding?.buttons?.primaryButton?.performClick()
            27 -> {
                val fragment = target as AccountVideoIdentFragment
                val viewModel = fragment.viewModel
                // The navigation delegate is read when the click happens and captured in the
                // coroutine block.
                CoroutineUtils.launch(viewModel.viewModelScope, null, null, { viewModel.startIdentCoroutine(fragment.navigationDelegate) }, 3)
            }
            28 -> (target as AccountVideoIdentNotAvailableFragment).let { it.viewModel.navigateBack(it.navigationDelegate) }
            else -> {
                // Any index not listed above, including negative ones, lands here and assumes an
                // AutoIdentFragment.
                val viewModel = (target as AutoIdentFragment).viewModel
                // Unlike branches 19 and 27, a prepared EmitTrueContinuation is passed instead of
                // a lambda.
                CoroutineUtils.launch(viewModel.viewModelScope, null, null, EmitTrueContinuation(viewModel), 3)
            }
        }
    }
}
