/*
 * Validates the signup step and submits the current item; on success it marks registration false
 * and navigates back. Known exceptions become UI reactions: a duplicate-email dialog, a return to
 * the address step, or an alert naming the unsupported country. contactSheetAvailable is true
 * while this runs and is reset in finally on every exit, including the early returns.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.exceptions.DuplicateEmailException
import de.talrato.c24.base.exceptions.ForbiddenException
import de.talrato.c24.base.exceptions.InvalidCountryCodeException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import de.c24.bankapp.R
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun PersonalConfirmationViewModel.saveAccountItemJob() {
    try {
        contactSheetAvailable.value = true
        // Failed validation or a missing item returns silently, and finally still resets the flag.
        if (!validateSignUpStep()) return
        val item = signupRepository.fetchCurrentPromo() ?: return
        // A false result leaves the screen without navigation or feedback.
        if (signupRepository.addAccount(item)) {
            signupRepository.setRegistered(false)
            goBack(navigationDelegate)
        }
    } catch (e: DuplicateEmailException) {
        showDuplicateEmailDialog.value = ConsumableValue(
            DialogData(
                title = getApp().getString(R.string.duplicate_email_dialog_title),
                message = getApp().getString(R.string.duplicate_email_dialog_message),
                positiveButton = getApp().getString(R.string.duplicate_email_dialog_positive_button),
                negativeButton = getApp().getString(R.string.duplicate_email_dialog_negative_button),
            ),
        )
    } catch (e: ForbiddenException) {
        navigationDelegate.navigateToSignUpAddress(AccountSignUpEntryPoint.Regular, true)
    } catch (e: InvalidCountryCodeException) {
        // The raw code is shown when it matches no AccountCountry.
        val currentCountry = AccountCountry.fromCountryCode(e.countryCode)
        val countryName = currentCountry?.let { AccountScreenUtils.countryDisplayName(it) } ?: e.countryCode

        // postValue hands the dialog to the main thread, where it is applied later instead of at
        // once.
        mutableShowSimpleAlertDialog.postValue(
            ConsumableValue(
                DialogData(
                    title = getApp().getString(R.string.account_tax_unsupported_country_title, countryName),
                    message = getApp().getString(R.string.account_tax_unsupported_country_message, countryName),
                    positiveButton = getApp().getString(R.string.dialog_ok),
                ),
            ),
        )
    } catch (e: CancellationException) {
        // This is rethrown so that coroutine cancellation is not caught by the generic handler
        // below.
        throw e
    } catch (e: Exception) {
        // Any other exception is only logged and the user sees no message.
        AccountScreenUtils.logInfo(this, "Exception is thrown when calling persisAccountItem AccountPersonalConfirmationViewModel")
    } finally {
        contactSheetAvailable.value = false
    }
}
