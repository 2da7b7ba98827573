/*
 * Runs the phone-number submit step of the shortened sign-up as a suspending extension on
 * PhoneNumberInputViewModel. It checks the prefix, formats the number and then takes one of two
 * routes. One route requests a PIN reset and opens phone verification. The other, for an unchanged
 * number with SMS source, verifies the number, sends a PIN code and opens the PIN screen or a
 * duplicate dialog. Each caught exception type is turned into view-model state: an error text, an
 * alert dialog, a loading event or a navigation. Because isLoading is set true first and false in
 * finally, every exit clears it, early returns included.
 */
package de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.signup.PostSMSResendErrorResponse
import de.talrato.c24.base.exceptions.AppExceptionL
import de.talrato.c24.base.exceptions.NetworkErrorException
import de.talrato.c24.base.exceptions.ResponseBodyException
import de.talrato.c24.base.exceptions.UnauthorizedException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.signup.data.SignUpErrorResponse
import de.talrato.c24.signup.data.VerifyPhoneNumberResponse
import de.talrato.c24.signup.exceptions.SignupBlockedException
import de.talrato.c24.signup.exceptions.SignupFailedException
import de.talrato.c24.signup.pages.shortenedsignup.data.enums.VerificationSource
import java.io.IOException
import timber.log.Timber

/**
 * Submits the entered phone number: either resets the PIN and opens the phone number verification,
 * or verifies the number and opens the PIN screen. The loading state is reset when done.
 */
internal suspend fun PhoneNumberInputViewModel.submitPhoneNumber(prefix: String, phoneNumber: CharSequence) {
    try {
        isLoading.postValue(true)
        selectPrefix(prefix)

        // Stop here, without any network call, unless the prefix error state is explicitly false
        if (prefixErrorVisible.getValue() != false) {
            // The finally block still runs here, so the loading flag drops back to false.
            return
        }

        val formattedPhone = phoneNumberHelper.formatPhoneNumber(phoneNumber, prefix)
        selectedPrefix.postValue(prefix)
        phoneErrorMessage.setValue(null)

        // For prefixes other than +49 the allowed prefixes have to be loaded first
        if (allowedPrefixes == null && prefix != "+49") {
            loadAllowedPrefixes(prefix)
            // Submission ends after starting the prefix load and is not resumed from here.
            return
        }

        // A field rather than a local, because the catch handlers below also read it. If a failure
        // happens before this line, they see whatever value it held before. Example: prefix "+49"
        // with formatted "1701234567" gives "+491701234567".
        mergedPhoneNumber = "${prefix}$formattedPhone"
        loadingState.setValue(formattedPhone.toString())

        // The raw input is compared, not the formatted number, so any change in the typed text
        // counts as a new number.
        val isInitialPhoneNumber = phoneNumber.toString() == initialPhoneNumber

        if (!isInitialPhoneNumber) {
            val resetPinResetSuccess = with(signUpRepository) {
                resetPin(mergedPhoneNumber, leadToken)
            }

            // On a false result nothing navigates, and only the finally block runs.
            if (resetPinResetSuccess) {
                with(signUpRepository) {
                    storeToken(formattedPhone.toString())
                }
                navigationDelegate.navigateToShortenedSignUpPhoneNumberVerification(
                    phoneNumber = mergedPhoneNumber,
                    blockedUntilInMillis = null,
                    shortenedToken = leadToken,
                )
            }
        } else {
            // Only an exact match with the SMS value verifies directly. Any other source, null
            // included, takes the same reset route as a changed number.
            when (source) {
                VerificationSource.SMS.value -> {
                    val verifyResponse: VerifyPhoneNumberResponse = with(signUpRepository) {
                        verifyPhoneNumber(
                            mergedPhoneNumber,
                            null,
                            leadToken,
                        )
                    } ?: return

                    // Stored on the view model before sendPinCode so the PIN screen navigation
                    // below receives it.
                    pinTokenValue = verifyResponse.pinToken
                    with(userRepository) {
                        sendPinCode(phoneNumber = mergedPhoneNumber)
                    }

                    // The comparison with true makes a null flag count as not duplicate.
                    if (verifyResponse.duplicatePhonenumber == true) {
                        showDuplicatePhoneNumberDialog()
                    } else {
                        navigationDelegate.navigateToShortenedSignUpPin(
                            phoneNumber = mergedPhoneNumber,
                            pinToken = pinTokenValue,
                        )
                    }
                }

                else -> {
                    val resetPinResetSuccess = with(signUpRepository) {
                        resetPin(mergedPhoneNumber, leadToken)
                    }

                    if (resetPinResetSuccess) {
                        with(signUpRepository) {
                            storeToken(formattedPhone.toString())
                        }
                        navigationDelegate.navigateToShortenedSignUpPhoneNumberVerification(
                            phoneNumber = mergedPhoneNumber,
                            blockedUntilInMillis = null,
                            shortenedToken = leadToken,
                        )
                    }
                }
            }
        }
    } catch (_: AppExceptionL) {
        // Covers any AppExceptionL thrown in the try block, for example from formatting or the
        // repository calls.
        phoneErrorMessage.postValue(app.getString(R.string.sign_up_phone_number_error_format))
    } catch (networkException: NetworkErrorException) {
        // An anonymous TypeToken subclass gives Gson the full target type at runtime.
        val type = object : TypeToken<PostSMSResendErrorResponse>() {}.type
        val resendErrorResponse: PostSMSResendErrorResponse? = try {
            // A missing body becomes an empty string, which Gson parses to null, so no navigation
            // follows.
            GsonInstrumentation.fromJson(Gson(), networkException.responseBody?.string() ?: "", type)
        } catch (e: IOException) {
            Timber.e(e)
            null
        } catch (e: JsonSyntaxException) {
            // A plain string body is treated as "no error response"
            if (e.message?.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path") != true) {
                // Any other JSON syntax error propagates out of this function to the caller. The
                // finally block still resets loading.
                throw e
            }
            null
        }
        resendErrorResponse?.let {
            // Only a parsed error body leads to verification, passing its blockedUntil time so
            // that screen can show the block.
            navigationDelegate.navigateToShortenedSignUpPhoneNumberVerification(
                blockedUntilInMillis = it.blockedUntil,
                phoneNumber = mergedPhoneNumber,
                shortenedToken = leadToken,
            )
        }
    } catch (requestFailed: UnauthorizedException) {
        val type = object : TypeToken<SignUpErrorResponse>() {}.type
        val failureResp: SignUpErrorResponse? = try {
            GsonInstrumentation.fromJson(Gson(), requestFailed.responseBody?.string() ?: "", type)
        } catch (e: IOException) {
            Timber.e(e)
            null
        } catch (e: JsonSyntaxException) {
            // A plain string body is treated as "no error response"
            if (e.message?.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path") != true) {
                throw e
            }
            null
        }

        // The dialog appears only when the body has a message, yet it shows fixed string
        // resources, not the server text.
        if (failureResp?.message != null) {
            mutableShowSimpleAlertDialog.setValue(
                ConsumableValue(
                    DialogData(
                        title = app.getString(R.string.shortened_sign_up_error_dialog_title),
                        message = app.getString(R.string.shortened_sign_up_error_dialog_message),
                        positiveButton = app.getString(R.string.dialog_ok),
                        moreInfoCallback = NavigateToOnboardingOnBackAction(this),
                    )
                )
            )
        }
    } catch (_: SignupBlockedException) {
        logInfo("Error: Shortened Sign Up SMSBlockedExceptionDeprecated")
        // Same reaction as the ResponseBodyException case below: a network error text sent as a
        // one-time loading event.
        loadingEvent.setValueOnMainThread(ConsumableValue(app.getString(R.string.network_error)))
    } catch (_: SignupFailedException) {
        // The lead token is cleared before the dialog, so later calls no longer see the old token.
        clearLeadToken()
        mutableShowSimpleAlertDialog.setValue(
            ConsumableValue(
                DialogData(
                    title = app.getString(R.string.shortened_sign_up_data_error_title),
                    message = app.getString(R.string.shortened_sign_up_data_error_message),
                    positiveButton = app.getString(R.string.dialog_ok),
                    moreInfoCallback = NavigateToOnboardingOnDismissAction(this),
                )
            )
        )
    } catch (_: ResponseBodyException) {
        logInfo("Error: Shortened Sign Up Custom418InternetException")
        loadingEvent.setValueOnMainThread(ConsumableValue(app.getString(R.string.network_error)))
    } finally {
        // Runs on success, on every caught failure and when an exception propagates, so the
        // spinner never stays on.
        isLoading.postValue(false)
    }
}
