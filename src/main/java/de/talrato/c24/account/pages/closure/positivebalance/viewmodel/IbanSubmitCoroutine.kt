/*
 * Handles submission of an IBAN on the positive-balance closure page. submitIban normalises and
 * checks the input and reports the first failing check through errorMessage; otherwise it
 * validates the input with the repository and navigates on. loading is set at the start and
 * cleared at the end. IbanSubmitCoroutine wraps that call as a suspend block taking a
 * CoroutineScope.
 */
package de.talrato.c24.account.pages.closure.positivebalance.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.exceptions.AppException
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.util.TextValidator

/**
 * Validates the entered IBAN and, if it is accepted, continues to the account closure verification.
 */
internal suspend fun ClosurePositiveBalanceViewModel.submitIban(iban: String?) {
    // These LiveData writes use setValue, which must run on the main thread.
    loading.value = true
    // Spaces are removed and an empty result counts as missing, so both "  " and null set the
    // missing-IBAN error.
    val formattedIban = iban
        ?.replace(" ", "")
        ?.takeIf { it.isNotEmpty() }

    when {
        formattedIban == null ->
            errorMessage.value = app.getString(R.string.account_closure_iban_error)

        !TextValidator.isValidCode(formattedIban) ->
            errorMessage.value = app.getString(R.string.account_closure_iban_validation_error)

        // Checked only after the validator accepts. For example, "DE12 3456" becomes "DE123456",
        // which has 8 characters and gets the length error.
        formattedIban.length < 15 ->
            errorMessage.value = app.getString(R.string.account_closure_iban_length_error)

        else -> {
            errorMessage.value = null

            try {
                if (iban == null) {
                    logToCrashReporting(
                        "ClosurePositiveBalanceViewModel: goToNextStep iban is null after validation",
                        CrashReportLevel.INFO
                    )
                } else {
                    try {
                        // The repository receives the raw input with its spaces, while navigation
                        // receives the stripped formattedIban. accountClosureUuid is lateinit, so
                        // onCreate must have run first.
                        ibanRepository.validate(iban)
                        accountNavigation.navigateToAccountClosureVerification(
                            accountClosureUuid,
                            formattedIban,
                        )
                    } catch (ex: BaseResponseException) {
                        errorMessage.value = app.getString(R.string.account_closure_iban_validation_error)
                    }
                }
            } catch (ex: AppException) {
                errorMessage.value = app.getString(R.string.account_closure_iban_validation_error)
            }
        }
    }
    loading.value = false
}

/**
 * Runs [submitIban] as the block of a launched job.
 */
internal class IbanSubmitCoroutine(
    private val viewModel: ClosurePositiveBalanceViewModel,
    private val iban: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitIban(iban)
    }
}
