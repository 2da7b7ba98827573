/*
 * Submits the edited amount as an investment application and maps the outcome onto the ui state.
 * The screen is locked and its error cleared first. A non-null response navigates back to the
 * summary destination, while a null response or any exception unlocks the screen again. Only
 * ServerErrorException gets a message, which resolveErrorMessage parses from the error body.
 */
package de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel

import androidx.core.os.bundleOf

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ServerErrorException
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.investmentoffering.pages.investmentamount.data.PatchOfferErrorResponse

import java.io.IOException

import kotlinx.coroutines.flow.update

import timber.log.Timber

internal suspend fun InvestmentAmountViewModel.submitAmountAction() {
    tracker.trackEvent(
        category = "AmountEditting",
        action = "click",
        name = "1ClickInvestAnlagebetrag\u00c4ndernSpeichern"
    )

    // Set before the network call, so the button shows loading and the field can't be edited
    // during the request. Clearing errorText here hides any message from an earlier attempt.
    uiState.update {
        it.copy(
            saveButtonLoading = true,
            amountInputEnabled = false,
            errorText = null,
        )
    }

    // Read before the try block so a missing offer id is not handled as a request failure
    val thisOfferId = offerId

    try {
        // The amount is sent as the Double's string form; for example, 1500.0 becomes "1500.0".
        updateOfferUseCase
            .investmentOfferingRepository
            .createApplication(
                offerId = thisOfferId,
                amount = uiState.value.amount.toString()
            )
            .takeIf {
                // On success the loading flags are not reset, and the summary screen receives the
                // chosen investment amount in the result bundle under "amount".
                it != null
            }?.let { response ->
                navigationDelegate.popBackStackTo(
                    destinationId = de.c24.bankapp.R.id.investmentOfferingCreationSummaryFragment,
                    inclusive = false,
                    result = bundleOf("amount" to response.selectedInvestment.investmentAmount)
                )
            }
            ?: uiState.update {
                // Reached when createApplication returns null: the controls are unlocked but no
                // error text is set, so the user just sees the form again.
                it.copy(
                    saveButtonLoading = false,
                    amountInputEnabled = true,
                )
            }
    } catch (e: ServerErrorException) {
        uiState.update {
            it.copy(
                saveButtonLoading = false,
                amountInputEnabled = true,
                errorText = resolveErrorMessage(e),
            )
        }
    } catch (e: Exception) {
        // Any other exception only unlocks the form, and errorText stays null from the reset
        // above.
        uiState.update {
            it.copy(
                saveButtonLoading = false,
                amountInputEnabled = true,
            )
        }
    }
}

/**
 * Every failure inside runCatching ends as null, including a rethrown JsonSyntaxException or
 * first() throwing on an empty errors list. Only the first error code counts: errors
 * ["INVESTMENT_AMOUNT_EXCEEDS_BALANCE", "DUPLICATE_ACTIVE_OFFER_FORBIDDEN"] yields the
 * exceeds-balance text. An unknown code yields null, so no error line shows.
 */
private fun InvestmentAmountViewModel.resolveErrorMessage(e: BaseResponseException): String? {
    return runCatching {
        val errorType = PatchOfferErrorTypeToken().type
        val errorValue = try {
            Gson().fromJson<PatchOfferErrorResponse>(
                e.responseBody?.string() ?: "",
                errorType
            )
        } catch (ioException: IOException) {
            // A body that can't be read is logged and treated as carrying no error code.
            Timber.e(ioException)
            null
        } catch (jsonSyntaxException: JsonSyntaxException) {
            // A plain string body carries no error code
            if (
                jsonSyntaxException.message?.contains(
                    other = "Expected BEGIN_OBJECT but was STRING at line 1 column 1 path",
                ) == true
            ) {
                null
            } else {
                throw jsonSyntaxException
            }
        }

        errorValue?.errors
            ?.first()
            ?.let { errorString ->
                when (errorString) {
                    "INVESTMENT_AMOUNT_MIN_1000_NOT_REACHED" ->
                        textProvider.getString(de.c24.bankapp.R.string.investment_amount_min_1000_not_reached_error_message)

                    "INVESTMENT_AMOUNT_MIN_1_NOT_REACHED" ->
                        textProvider.getString(de.c24.bankapp.R.string.investment_amount_min_1_not_reached_error_message)

                    "INVESTMENT_AMOUNT_EXCEEDS_BALANCE" ->
                        textProvider.getString(de.c24.bankapp.R.string.investment_amount_exceeds_balance_error_message)

                    "DUPLICATE_ACTIVE_OFFER_FORBIDDEN" ->
                        textProvider.getString(de.c24.bankapp.R.string.duplicate_active_offer_forbidden_error_message)

                    "INVESTMENT_AMOUNT_MAX_REACHED" ->
                        textProvider.getString(de.c24.bankapp.R.string.investment_amount_max_reached_error_message)

                    else -> null
                }
            }
    }.getOrNull()
}
