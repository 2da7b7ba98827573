package de.talrato.c24.signup.pages.account.sofortident.iban.viewmodel

import androidx.core.os.bundleOf
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.exceptions.AppException
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.util.TextValidator
import de.talrato.c24.signup.exceptions.sofortident.SofortIdentCancelledException
import de.talrato.c24.signup.exceptions.sofortident.SofortIdentFailedException
import de.talrato.c24.signup.exceptions.sofortident.SofortIdentTimeoutException
import kotlinx.coroutines.CoroutineScope

/**
 * Tracks the click, validates the IBAN, then starts identification behind a loading state. Each
 * SofortIdent exception sets its own flow values and message. A timeout instead returns to legi
 * selection with sofort_ident_disabled set to true.
 */
class SubmitIbanJob(private val viewModel: SofortIdentIbanViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //Track the click on the start button
        viewModel.tracker.trackMatomoEvent(
            category = "accountCreationSofortIdentIBAN2",
            action = "click",
            name = "StartSofortIdent2"
        )

        // Read once so that both checks below test the same value.
        val iban = viewModel.iban
        //Check if Iban is missing or blank. If it is...
        if (iban.isNullOrBlank() || !viewModel.useTestMode) {
            //the sofort ident process is not started
            viewModel.cancelledFlow.value = false
            // Returns before the loading state is shown, so there is nothing to hide.
            return
        }

        with(viewModel) {
            // An IBAN shorter than 15 characters is rejected even when isValidCode passes. Both
            // failures show the same invalid-IBAN message.
            when {
                //Check if Iban is valid and has at least 15 characters
                !TextValidator.isValidCode(
                    //get iban
                    iban
                    //and it's length
                ) || iban.length < 15 -> {
                    //stop sofort ident process and...
                    viewModel.cancelledFlow.value = false
                    //show an error
                    transactionIdFlow.value = viewModel.textProvider.getString(R.string.sofort_ident_iban_invalid_error)
                }
                else -> {
                    // else start a loading state
                    viewModel.loadingLiveData.setValue(true)

                    // The finally block hides loading on every path, including exceptions not
                    // caught here, which still propagate.
                    try {
                        //start identification
                        viewModel.startIdentification()
                        //catch sofort ident exceptions
                    } catch (sofortIdentFailed: SofortIdentFailedException) {
                        // A failure leaves finishedFlow false, whereas a cancel or a general
                        // AppException sets it true.
                        viewModel.cancelledFlow.value = false
                        viewModel.finishedFlow.value = false

                        //show an error message (iban maybe invalid)
                        viewModel.transactionIdFlow.value = viewModel.textProvider.getString(R.string.sofort_ident_iban_invalid_error)
                    } catch (sofortIdentCancelled: SofortIdentCancelledException) {
                        viewModel.cancelledFlow.value = false
                        viewModel.finishedFlow.value = true

                        //show identification is not possible error
                        viewModel.transactionIdFlow.value = viewModel.textProvider.getString(R.string.sofort_ident_iban_not_possible_error)
                    } catch (sofortIdentTimeout: SofortIdentTimeoutException) {
                        //go back to account legi selection page with the sofort ident disabled result
                        viewModel.navigationDelegate.popBackStackTo(
                            destinationId = R.id.accountLegiSelectionFragment,
                            inclusive = false,
                            result = bundleOf("sofort_ident_disabled" to true)
                        )
                    } catch (sofortIdentAppException: AppException) {
                        // Any AppException not taken by the handlers above ends up here.
                        viewModel.cancelledFlow.value = false
                        viewModel.finishedFlow.value = true

                        //show the identification could not be started error
                        viewModel.transactionIdFlow.value = viewModel.textProvider.getString(R.string.sofort_ident_c24_iban_error)
                    } finally {
                        //stop any loading
                        viewModel.loadingLiveData.setValue(false)
                    }
                }
            }
        }

    }
}
