/*
 * Creates a pocket transfer as a suspend block driven by the overview view model. It raises the
 * loading flag, validates the amount and asks the view model to create the transfer. A
 * PocketTransferException is mapped into the transfer-error LiveData, and any other exception
 * becomes the general error string; both are logged through crash reporting, while cancellation is
 * rethrown.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel

import de.c24.bankapp.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferData
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketTransferException

class CreatePocketTransferContinuation(
    
    private val viewModel: PocketMoneyTransferOverviewViewModel,
    private val transferData: PocketMoneyTransferData?
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: PocketMoneyTransferOverviewViewModel, transferData: PocketMoneyTransferData?, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, transferData)

    public suspend fun invoke() {
        viewModel.loadingLiveData.value = true
        try {
            // With null data or an amount that fails validation, nothing is sent, but the loading
            // flag still goes on and then off.
            if (transferData != null && viewModel.validateAmount(transferData)) {
                viewModel.createTransfer(transferData)
            }
        } catch (error: PocketTransferException) {
            viewModel.transferErrorLiveData.value =
                ConsumableValue(viewModel.mapTransferErrors(error.error))
            CrashLogHelper.logWithDefaults(
                crashReporter = viewModel.crashUtils,
                message = "Pocket transaction creation PocketTransferException occurred with error: ${error.error}"
            )
        } catch (error: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being reported as a general error. This
            // catch must stay ahead of the Exception catch, which would otherwise swallow the
            // cancellation.
            throw error
        } catch (error: Exception) {
            viewModel.errorLiveData.value = ConsumableValue(
                viewModel.app.getString(R.string.general_error)
            )
            CrashLogHelper.logWithDefaults(
                crashReporter = viewModel.crashUtils,
                message = "Pocket transaction creation exception: ${error.message}"
            )
        } finally {
            // Runs on every path, including cancellation, so loading is always cleared once the
            // block ends.
            viewModel.loadingLiveData.value = false
        }
    }
}
