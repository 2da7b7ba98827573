/*
 * Saves the entered address through the signup repository, then chooses where to go, with the view
 * model's isLoading flag raised for the whole attempt. On success, edit mode navigates back.
 * Otherwise the entry point decides: Regular tries the lead navigation helper and falls back to
 * personal information, SsoPreFilling hands over to the SSO prefill helper, and any other entry
 * point stays on the screen. A ForbiddenException becomes a zip code format error, and other
 * exceptions are only logged.
 */
package de.talrato.c24.signup.pages.account.address.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.exceptions.ForbiddenException
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import de.talrato.c24.signup.pages.account.address.base.AddressInputType
import de.talrato.c24.signup.pages.account.util.AccountFlowStep
import kotlinx.coroutines.CoroutineScope

class SaveAddressAction(
    private val viewModel: AccountAddressViewModel,
    private val addressLine: String,
    private val city: String,
    private val street: String,
    private val houseNumber: String,
    private val zipCode: String,
    private val country: AccountCountry,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = true

        // addressLine is stored as additionalInformation and houseNumber as streetNumber.
        val accountAddress =
            AccountAddress(
                additionalInformation = addressLine,
                city = city,
                street = street,
                streetNumber = houseNumber,
                zipCode = zipCode,
                country = country,
            )
        val accountItem = AccountItem(address = accountAddress)

        try {
            // When addAccount returns false, nothing navigates and no error is shown; only the
            // loading flag is cleared.
            if (viewModel.signupRepository.addAccount(accountItem)) {
                if (viewModel.editMode) {
                    viewModel.navigationDelegate.navigateBack()
                } else {
                    when (viewModel.entryPoint) {
                        AccountSignUpEntryPoint.Regular -> {
                            val isNavigatedSuccess =
                                viewModel.leadNavigationHelper
                                    .navigateToSignUpStep(
                                        AccountFlowStep.Address,
                                    )
                            // A false result from the lead helper means it did not navigate, so
                            // the flow falls back to the personal information screen for the
                            // Regular entry point.
                            if (!isNavigatedSuccess) {
                                viewModel.navigationDelegate.navigateToAccountPersonalInformation(
                                    AccountSignUpEntryPoint.Regular,
                                    false,
                                )
                            }
                        }
                        AccountSignUpEntryPoint.SsoPreFilling -> {
                            viewModel.ssoPreFillingNavigationHelper.onPrefillStarted()
                        }
                        else -> Unit
                    }
                }
            }
        } catch (_: ForbiddenException) {
            // The forbidden response is surfaced on the zip code field, using the zip code format
            // message as its error text.
            viewModel.updateInput(
                AddressInputType.ZipCode,
                error =
                    viewModel.textProvider.getString(
                        R.string.account_zip_code_format,
                    ),
            )
        } catch (e: Exception) {
            // Only the scope's class name is logged; the exception itself is not included in the
            // message.
            viewModel.logInfo("Exception is thrown when calling persisAccountItem${scope::class.simpleName}")
        } finally {
            // The finally block clears the loading flag on every path, whether addAccount returns
            // or throws.
            viewModel.isLoading.value = false
        }
    }
}
