/*
 * Backs the change-email screen by validating the new address and its confirmation, exposing
 * per-field error texts and one-shot events through LiveData, and sending the address to
 * EmailRepository. validateEmails runs while the user types and only decides emailsMatch plus the
 * confirmation hint. The submit path checks each field, compares the two and then calls
 * submitNewEmail, which moves on to PIN verification on a positive response. contactSheetAvailable
 * is true only while that request runs, and onCancelEditing reads it to refuse leaving
 * mid-request.
 */
package de.talrato.c24.pages.profile.settings.editemail.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.EmailRepository
import de.talrato.c24.base.exceptions.InvalidRequestException
import de.talrato.c24.base.exceptions.RequestFailedException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.PinVerificationEntryPoint
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.NavigationViewModel
import de.talrato.c24.base.util.validation.EmailValidator
import de.talrato.c24.base.util.validation.Invalid
import de.talrato.c24.base.util.validation.ValidationSuccess

class EditEmailViewModel(
    app: Application,
    private val emailValidator: EmailValidator,
    private val emailChangeRepository: EmailRepository,
    private val navigationDelegate: AppNavigator
) : NavigationViewModel(app) {

    override var trackingScreen = "setNewEmail"

    /**
     * Error texts are null when the field has no error; validateEmailField and checkEmailsMatch
     * write them.
     */
    val emailError: MutableLiveData<String?> = MutableLiveData()
    val confirmEmailError: MutableLiveData<String?> = MutableLiveData()
    /**
     * Fires only when the update request throws RequestFailedException, while errorEvent fires
     * when cancel is pressed with unsaved input.
     */
    val emailChangeResult: MutableLiveData<ConsumableValue<Unit>> = MutableLiveData()
    val errorEvent: MutableLiveData<ConsumableValue<Unit>> = MutableLiveData()
    val emailsMatch: MutableLiveData<Boolean> = MutableLiveData()

    suspend fun submitNewEmail(email: String) {
        try {
            contactSheetAvailable.value = true

            // A null response or a false result leaves the screen as it is; only a positive result
            // carries the uuid on to PIN verification.
            emailChangeRepository.updateEmail(email)?.apply {
                if (result) {
                    navigateToPinVerification(userDataChangeUuid)
                }
            }
        } catch (e: RequestFailedException) {
            // Exceptions other than these two are not caught and propagate after the finally block
            // has reset contactSheetAvailable.
            emailChangeResult.value = ConsumableValue(Unit)
        } catch (e: InvalidRequestException) {
            emailError.value =
                getApp().getString(R.string.account_email_error)

            emailsMatch.value = false
        } finally {
            contactSheetAvailable.value = false
        }
    }

    fun checkEmailsMatch(
        email: String,
        confirmEmail: String,
    ): Boolean {
        return if (email.lowercase() == confirmEmail.lowercase()) {
            true
        } else {
            confirmEmailError.value = getApp().getString(R.string.account_email_error_confirm)
            false
        }
    }

    fun onCancelEditing(
        email: String,
        confirmEmail: String
    ) {
        if (email.isEmpty() && confirmEmail.isEmpty()) {
            // While a submit is in flight the cancel is ignored, so the back stack is never popped
            // under a running request.
            if (contactSheetAvailable.value != true) {
                tracker.trackMatomoEvent("changeEmail", "click", "cancelFlow")
                popBackStackTo(navigationDelegate)
            }
        } else {
            errorEvent.value = ConsumableValue(Unit)
        }
    }

    fun navigateToPinVerification(userDataChangeUuid: String) {
        AccountItem(
            userDataChangeUuid = userDataChangeUuid,
        ).run {
            navigationDelegate.navigateToPinVerification(
                accountItem = this,
                pinVerificationEntryPoint = PinVerificationEntryPoint.EmailChange,
            )
        }
    }

    fun validateEmails(
        email: String,
        confirmEmail: String,
    ) {
        // True only for a non-empty pair where each field passes the validator and both are equal
        // ignoring case.
        val isEmailValid = if (email.isNotEmpty() && confirmEmail.isNotEmpty()) {
            val isEmailValidated = validateEmailField(email, emailError)
            val isConfirmEmailValidated = if (isEmailValidated) {
                validateEmailField(confirmEmail, confirmEmailError)
            } else {
                confirmEmailError.value = null
                false
            }

            isConfirmEmailValidated && checkEmailsMatch(email, confirmEmail) &&
                email.equals(confirmEmail, ignoreCase = true)
        } else {
            false
        }
        emailsMatch.value = isEmailValid

        emailError.value = null
        confirmEmailError.value = null

        val isCurrentEmailValid = emailValidator.validate(email) is ValidationSuccess

        val isConfirmationBlank = confirmEmail.isBlank()

        val isConfirmationValid = email.contains(confirmEmail).or(email == confirmEmail)

        if (!isConfirmationBlank && !isConfirmationValid && isCurrentEmailValid) {
            checkEmailsMatch(email, confirmEmail)
        }
    }

    fun validateEmailField(
        email: String,
        errorLiveData: MutableLiveData<String?>
    ): Boolean {
        // Invalid supplies its own message and validity flag, while ValidationSuccess clears the
        // error and returns true.
        return when (val validationResult = emailValidator.validate(email)) {
            is Invalid -> {
                errorLiveData.value = validationResult.errorMessage
                validationResult.isValid
            }

            ValidationSuccess -> {
                errorLiveData.value = null
                true
            }
        }
    }
}
