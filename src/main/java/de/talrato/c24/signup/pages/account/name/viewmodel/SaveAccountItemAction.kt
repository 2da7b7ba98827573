/*
 * Saves the entered name and gender as an account item, then navigates according to edit mode and
 * entry point. savingState stays true for the whole run and is reset in finally, so it drops back
 * even after a failure. The normalized values are written into view model state before the
 * repository call. Outside edit mode, the personal-information load starts concurrently and its
 * deferred is handed to saveAccountName.
 */
package de.talrato.c24.signup.pages.account.name.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountGender
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import de.talrato.c24.commonUiCompose.components.buttons.normalizeWhitespace
import de.talrato.c24.signup.pages.account.util.AccountFlowStep
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SaveAccountItemAction(
    private val viewModel: AccountNameViewModel,
    private val firstName: CharSequence,
    private val lastName: CharSequence,
    private val gender: AccountGender,
    private val navigator: AppNavigator,
) {
    /**
     * Declared as an extension on CoroutineScope so that async below launches in the caller's
     * scope.
     */
    suspend operator fun CoroutineScope.invoke() {
        viewModel.savingState.value = true
        val newAccountItem = AccountItem(
            firstName = firstName.normalizeWhitespace(),
            lastName = lastName.normalizeWhitespace(),
            gender = gender,
        )
        // Uses the same state mapping as the load action: first name into validationState, last
        // name into nameInputState, gender into loadingState.
        viewModel.validationState.value = newAccountItem.firstName
        viewModel.nameInputState.value = newAccountItem.lastName
        viewModel.loadingState.value = newAccountItem.gender
        try {
            val isSuccess = viewModel.signupRepository.addAccount(newAccountItem)

            // Personal information is not loaded in edit mode
            val personalInformationDeferred = if (viewModel.isEditMode.value == true) {
                CompletableDeferred<String?>()
            } else {
                async {
                    LoadPersonalInformationAction(viewModel).invoke()
                }
            }

            // A failed add, which returns false, skips all navigation; only savingState is reset.
            if (isSuccess && viewModel.isEditMode.value == true) {
                navigator.popBackStackTo()
            } else if (isSuccess) {
                viewModel.run {
                    saveAccountName(personalInformationDeferred)

                    // Other entry points save the name but do not navigate here.
                    when (entryPoint) {
                        AccountSignUpEntryPoint.Regular -> {
                            // if the navigation helper does not navigate, continue with the address step
                            if (leadNavigationHelper.navigateToSignUpStep(AccountFlowStep.Name).not()) {
                                navigator.navigateToSignUpAddress(AccountSignUpEntryPoint.Regular, false)
                            }
                        }

                        AccountSignUpEntryPoint.SsoPreFilling -> {
                            ssoPreFillingNavigationHelper.onPrefillFailed()
                        }

                        else -> {}
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is only logged and not rethrown, so the caller sees a normal return.
            viewModel.logInfo(
                "Exception is thrown when calling persis" +
                    "AccountItem" + this::class.simpleName,
            )
        } finally {
            viewModel.savingState.value = false
        }
    }
}
