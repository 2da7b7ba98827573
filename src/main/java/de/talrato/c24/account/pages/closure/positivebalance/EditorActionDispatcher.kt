/*
 * Routes a keyboard editor action from one of many input screens to that screen's submit or focus
 * logic, chosen by the integer kind. Each branch casts target to one fragment type (or an
 * InputView) and binding to that screen's view binding. For the expected action id, usually
 * IME_ACTION_DONE, it reads the field text and hands it to the fragment or its view model, often
 * by starting a coroutine in the view model's scope. The return value tells the TextView whether
 * the action was consumed: true when handled, and false so default IME handling runs.
 */
package de.talrato.c24.account.pages.closure.positivebalance

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import de.talrato.c24.account.databinding.IbanInputBinding
import de.talrato.c24.account.databinding.UserDataInputBinding
import de.talrato.c24.account.pages.closure.positivebalance.viewmodel.IbanSubmitCoroutine
import de.talrato.c24.account.pages.sharedAccounts.invitation.SharedAccountsInvitationFragment
import de.talrato.c24.account.pages.sharedAccounts.invitation.viewModel.OnNextButtonClickedCoroutine
import de.talrato.c24.commonui.views.inputview.InputView
import de.talrato.c24.databinding.PhoneLoginBinding
import de.talrato.c24.multibanking.databinding.FragmentBankLoginPsd2Binding
import de.talrato.c24.pages.login.unpaired.UnpairedLoginFragment
import de.talrato.c24.payment.contact.amount.ContactAmountFragment
import de.talrato.c24.payment.contact.verification.ContactMoneySendVerificationFragment
import de.talrato.c24.payment.databinding.PinSecurityBinding
import de.talrato.c24.payment.databinding.PinSecurityLoadingBinding
import de.talrato.c24.payment.databinding.SecurityPasswordPinBinding
import de.talrato.c24.payment.databinding.TransactionTemplateBinding
import de.talrato.c24.payment.databinding.TransferAmountBinding
import de.talrato.c24.payment.databinding.TransferNoteBinding
import de.talrato.c24.payment.moneytransfer.note.MoneyTransferNoteFragment
import de.talrato.c24.payment.moneytransfer.note.viewmodel.SubmitNoteCoroutine
import de.talrato.c24.payment.moneytransfer.verification.MoneyTransferVerificationFragment
import de.talrato.c24.payment.pages.creditreturn.verification.ReturnTransactionFragment
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.PasswordVerificationContinuation
import de.talrato.c24.payment.plannedtransactions.editor.note.PlannedTransactionNoteFragment
import de.talrato.c24.payment.plannedtransactions.verification.PlannedTransactionVerificationFragment
import de.talrato.c24.payment.plannedtransactions.verification.viewmodel.FetchTransactionAction
import de.talrato.c24.payment.pocketmoneytransfer.note.PocketMoneyTransferNoteFragment
import de.talrato.c24.payment.transactiontemplate.details.TransactionTemplateBaseFragment
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel
import de.talrato.c24.sca.databinding.ScaVerificationBinding
import de.talrato.c24.sca.pages.base.verification.SCAVerificationFragment
import de.talrato.c24.sca.pages.base.verification.viewmodel.StrongCustomerAuthenticationVerificationViewModel
import de.talrato.c24.security.databinding.CardCodeBinding
import de.talrato.c24.security.databinding.SecurityPasswordBinding
import de.talrato.c24.security.databinding.SecurityPhoneNumberFormBinding
import de.talrato.c24.security.pages.generic.cardcode.CardCodeFragment
import de.talrato.c24.security.pages.generic.cardcode.viewmodel.CardCodeViewModel
import de.talrato.c24.security.pages.generic.passwordinput.PasswordInputFragment
import de.talrato.c24.security.pages.generic.passwordinput.viewmodel.PasswordInputViewModel
import de.talrato.c24.security.pages.generic.phonenumberinput.PhoneNumberInputFragment
import de.talrato.c24.security.pages.generic.phonenumberinput.viewmodel.PhoneNumberInputViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.c24.signup.databinding.EmailConfirmationBinding
import de.talrato.c24.signup.databinding.PersonalDetailsBinding
import de.talrato.c24.signup.databinding.PreFillingBinding
import de.talrato.c24.signup.databinding.PromoCodeInputBinding
import de.talrato.c24.signup.pages.account.email.AccountEmailFragment
import de.talrato.c24.signup.pages.account.personalinformation.AccountPersonalInformationFragment
import de.talrato.c24.signup.pages.account.prefilling.sso.SsoPreFillingLoginFragment
import de.talrato.c24.signup.pages.account.promotions.AccountPromotionsFragment
import de.talrato.c24.signup.pages.account.promotions.viewmodel.ApplyPromoCodeAction
import de.talrato.c24.sso.databinding.SsoLoginBinding
import de.talrato.c24.sso.pages.auth.login.SsoLoginFragment
import de.talrato.c24.sso.pages.auth.login.viewmodel.ConnectToSsoAction

/**
 * Editor action listener shared by several input screens.
 * [kind] selects the screen, [target] is its fragment (or input view) and [binding] its view binding.
 */
class EditorActionDispatcher(
    @JvmField val target: Any,
    @JvmField val binding: ViewBinding,
    @JvmField val kind: Int
) : TextView.OnEditorActionListener {

    /**
     * textView and event are never read, so only actionId and the three stored fields decide the
     * outcome. Any kind outside 0 to 20, negatives included, falls to the final branch and is
     * treated as the SSO login screen. Example: kind 4 with IME_ACTION_NEXT returns false and
     * leaves the amount fragment untouched.
     */
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean = when (kind) {
        // Positive-balance closure screen: on Done, submits the IBAN typed into the IBAN field.
        0 -> {
            // This cast throws ClassCastException when target is not this fragment type, and so
            // does the binding cast below. The same holds in every branch, so kind, target and
            // binding must be chosen together.
            val fragment = target as ClosurePositiveBalanceFragment
            val views = binding as IbanInputBinding
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Tells the fragment not to close the keyboard on destroy. ShowCancelAlertAction
                // sets the same flag back to true on the cancel path.
                fragment.closeKeyboardOnDestroy = false
                val viewModel = fragment.viewModel
                // A null Editable gives a null IBAN, which goes to the submit coroutine as is.
                val iban = views.ibanInput.text?.toString()
                with(viewModel) {
                    // Starts IbanSubmitCoroutine through launchSingleJob in the view model's
                    // scope, passing the view model and the entered IBAN.
                    viewModel.launchSingleJob(viewModel.viewModelScope, block = IbanSubmitCoroutine(viewModel, iban, null))
                }
                true
            } else {
                false
            }
        }
        // Shared accounts invitation screen: on Done, runs OnNextButtonClickedCoroutine with the
        // entered user data in the view model's scope.
        1 -> {
            val fragment = target as SharedAccountsInvitationFragment
            val views = binding as UserDataInputBinding
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val viewModel = fragment.viewModel
                val input = views.userDataInput.text.toString()
                with(viewModel) {
                    viewModel.viewModelScope.launchSingleJob(block = OnNextButtonClickedCoroutine(viewModel, input, null))
                }
                true
            } else {
                false
            }
        }
        // The target here is an InputView, not a fragment: the last field of BankLoginFragment.
        // Any action clears its focus and clicks next, as BankLoginFragment's own listener does.
        2 -> {
            (target as InputView).clearFocus()
            (binding as FragmentBankLoginPsd2Binding).nextButton.performClick()
            // Returns true for every action id, so default IME handling never runs for this field.
            true
        }
        // Unpaired login screen: on Done, hides the keyboard first, then starts the login check
        // with the phone number and PIN fields as strings.
        3 -> {
            val fragment = target as UnpairedLoginFragment
            val views = binding as PhoneLoginBinding
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                fragment.keyboardManager.hideKeyboard(fragment, fragment.requireActivity())
                fragment.viewModel.startLoginCheck(views.phoneNumberInput.text.toString(), views.pinNumberInput.text.toString())
                true
            } else {
                false
            }
        }
        // Contact transfer amount screen: on Done, the fragment submits the amount, reading
        // whatever it needs from the whole binding.
        4 -> {
            val fragment = target as ContactAmountFragment
            val views = binding as TransferAmountBinding
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                fragment.submitAmount(views)
                true
            } else {
                false
            }
        }
        // Contact money send verification: on Done, confirms the send through the view model with
        // the typed password.
        5 -> {
            val fragment = target as ContactMoneySendVerificationFragment
            val views = binding as PinSecurityBinding
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                fragment.viewModel.confirmWithPassword(views.securityPassword.text.toString())
                true
            } else {
                false
            }
        }
        // Money transfer note screen: on Done, starts SubmitNoteCoroutine in the view model's
        // scope.
        6 -> {
            val fragment = target as MoneyTransferNoteFragment
            val views = binding as TransferNoteBinding
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val viewModel = fragment.viewModel
                // Unlike most branches, this one passes the field's Editable rather than
                // converting it with toString.
                val note = views.transferNote.text
                with(viewModel) {
                    viewModel.launchSingleJob(viewModel.viewModelScope, block = SubmitNoteCoroutine(viewModel, note))
                }
                true
            } else {
                false
            }
        }
        // Money transfer verification: on Done, submits the password Editable together with the
        // transfer data. The transfer data is null when the fragment has no transfer view model.
        7 -> {
            val fragment = target as MoneyTransferVerificationFragment
            val views = binding as PinSecurityBinding
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                fragment.viewModel.submitSecret(views.securityPassword.text, fragment.transferViewModel?.transferData)
                true
            } else {
                false
            }
        }
        // Credit return verification: on Done, starts PasswordVerificationContinuation with the
        // typed password through CoroutineUtils.launch in the view model's scope.
        8 -> {
            val fragment = target as ReturnTransactionFragment
            val views = binding as SecurityPasswordPinBinding
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val viewModel = fragment.viewModel
                val password = views.securityPassword.text.toString()
                CoroutineUtils.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    PasswordVerificationContinuation(viewModel, password, null),
                    3
                )
                true
            } else {
                false
            }
        }
        // Planned transaction note screen: on Done, the fragment saves the note from the binding.
        9 -> {
            val fragment = target as PlannedTransactionNoteFragment
            val views = binding as TransferNoteBinding
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                fragment.saveNote(views)
                true
            } else {
                false
            }
        }
        // Planned transaction verification: on Done, starts FetchTransactionAction with the typed
        // password, using the same launch call as kind 8.
        10 -> {
            val fragment = target as PlannedTransactionVerificationFragment
            val views = binding as PinSecurityLoadingBinding
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val viewModel = fragment.viewModel
                val password = views.securityPassword.text.toString()
                CoroutineUtils.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    FetchTransactionAction(viewModel, password, null),
                    3
                )
                true
            } else {
                false
            }
        }
        // Pocket money note screen: on Done, saves the note Editable with the transfer data, which
        // is null when the fragment has no transfer view model.
        11 -> {
            val fragment = target as PocketMoneyTransferNoteFragment
            val views = binding as TransferNoteBinding
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                fragment.viewModel.onSaveClicked(views.transferNote.text, fragment.transferViewModel?.transferData)
                true
            } else {
                false
            }
        }
        // Transaction template details: this branch reacts to Next, not Done. It disables saving
        // and moves focus to the IBAN field.
        12 -> {
            val fragment = target as TransactionTemplateBaseFragment<*>
            val views = binding as TransactionTemplateBinding
            // Every other action id, Done included, returns false and is left to default handling.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                (fragment.viewModel as TransactionTemplateDetailsViewModel).setSaveEnabled(false)
                val ibanInput = views.iban
                ibanInput.requestFocus()
                // A selection at length() puts the cursor after the last character, so typing
                // continues at the end. Example: with 22 characters in the field, the cursor lands
                // at index 22.
                ibanInput.setSelection(ibanInput.length())
                true
            } else {
                false
            }
        }
        // Strong customer authentication screen: on Done, verifies the password from the nested
        // password view. The view model must really be a
        // StrongCustomerAuthenticationVerificationViewModel, or the cast throws.
        13 -> {
            val fragment = target as SCAVerificationFragment<*>
            val views = binding as ScaVerificationBinding
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                (fragment.viewModel as StrongCustomerAuthenticationVerificationViewModel)
                    .verifyPassword(views.securityPassword.securityPassword.text.toString())
                true
            } else {
                false
            }
        }
        // Card code screen: on Done, hides the keyboard and then passes the current card code text
        // to the view model's text-changed handler, which the cast below requires to be a
        // CardCodeViewModel.
        14 -> {
            val fragment = target as CardCodeFragment<*>
            val views = binding as CardCodeBinding
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                fragment.keyboardManager.hideKeyboard(fragment, fragment.requireActivity())
                (fragment.viewModel as CardCodeViewModel).onCardNumberTextChanged(views.cardCodeInput.text)
                true
            } else {
                false
            }
        }
        // Password input screen: on Done, passes the password to the view model first and only
        // then closes the keyboard.
        15 -> {
            val fragment = target as PasswordInputFragment<*>
            val views = binding as SecurityPasswordBinding
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                (fragment.viewModel as PasswordInputViewModel)
                    .onPasswordEntered(views.securityPassword.securityPassword.text.toString())
                fragment.closeKeyboard()
                true
            } else {
                false
            }
        }
        // Phone number input screen: on Done, closes the keyboard first, then reports the dropdown
        // selector's text and the number Editable to the view model.
        16 -> {
            val fragment = target as PhoneNumberInputFragment<*>
            val views = binding as SecurityPhoneNumberFormBinding
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                fragment.closeKeyboard()
                (fragment.viewModel as PhoneNumberInputViewModel)
                    .onPhoneNumberChanged(views.dropDownSelectorAutoComplete.text.toString(), views.phoneNumberInput.text)
                true
            } else {
                false
            }
        }
        // Account email step: on Done, submits the email and its confirmation field together with
        // the navigation delegate, then closes the keyboard.
        17 -> {
            val fragment = target as AccountEmailFragment
            val views = binding as EmailConfirmationBinding
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                fragment.viewModel.submitEmail(
                    fragment.navigationDelegate,
                    views.emailInput.text.toString(),
                    views.emailConfirmInput.text.toString()
                )
                fragment.closeKeyboard()
                true
            } else {
                false
            }
        }
        // Personal information step: accepts both Next and Done. It moves focus to the birth place
        // field only when the fragment's validation passes, yet consumes the action either way.
        18 -> {
            val fragment = target as AccountPersonalInformationFragment
            val views = binding as PersonalDetailsBinding
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                if (AccountPersonalInformationFragment.validateInput(fragment)) {
                    views.birthPlaceInput.requestFocus()
                }
                true
            } else {
                false
            }
        }
        // SSO pre-filling login: on Done, logs in through the view model with the navigation
        // delegate, the email Editable and the password string.
        19 -> {
            val fragment = target as SsoPreFillingLoginFragment
            val views = binding as PreFillingBinding
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                fragment.viewModel.login(
                    fragment.navigationDelegate,
                    views.emailInput.text,
                    views.securityPassword.text.toString()
                )
                true
            } else {
                false
            }
        }
        // Promotions step: on Done, starts ApplyPromoCodeAction in the view model's scope with the
        // promo code and the navigation delegate.
        20 -> {
            val fragment = target as AccountPromotionsFragment
            val views = binding as PromoCodeInputBinding
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val viewModel = fragment.viewModel
                // The delegate is read from the fragment at key-press time and handed to the
                // action along with the code.
                val navigationDelegate = fragment.navigationDelegate
                val promoCode = views.promoCodeInput.text.toString()
                with(viewModel) {
                    viewModel.launchSingleJob(viewModel.viewModelScope,
                        block = ApplyPromoCodeAction(viewModel, promoCode, navigationDelegate)
                    )
                }
                true
            } else {
                false
            }
        }
        else -> {
            // SSO login screen, the fallback for every kind not listed above. On Done, starts
            // ConnectToSsoAction, whose arguments take the password before the login name.
            val fragment = target as SsoLoginFragment
            val views = binding as SsoLoginBinding
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val viewModel = fragment.viewModel
                val ssoLogin = views.authenticationInput.text.toString()
                val password = views.securityPassword.text.toString()
                with(viewModel) {
                    viewModel.viewModelScope.launchSingleJob(block = ConnectToSsoAction(viewModel, password, ssoLogin, null))
                }
                true
            } else {
                false
            }
        }
    }
}
