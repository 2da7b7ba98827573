/*
 * Downloads the transfer confirmation for the view model's transaction and opens it in the PDF
 * viewer. isConfirmationDownloading is raised and the view state refreshed before the request; the
 * finally block clears the flag and refreshes again whether the download succeeds, finds nothing
 * or throws. A missing file and a BaseResponseException both post the same confirmation-loading
 * error, while any other exception propagates after the finally block has run.
 */
package de.talrato.c24.pages.banking.singleTransaction.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext
import java.util.Date

class LoadConfirmationJob(private val viewModel: SingleTransactionViewModel) {

    suspend fun invoke() {
        // Set before the refresh so the view state shows the download in progress.
        viewModel.isConfirmationDownloading = true

        viewModel.refreshViewState()

        try {
            // Without a transaction date, the current time is used as the selected date.
            val file = viewModel.downloadTransferConfirmationUseCase
                .confirmTransactionForDate(
                    originalKey = viewModel.transactionId,
                    selectedDateMillis =
                    viewModel.transactionDetails?.transactionDate ?: Date().time
                )
            // A null result or a path that is not a regular file is treated as not found.
            if (file != null && file.isFile) {
                val appConfigRepository = GlobalContext.get().get<AppConfigRepository>()
                // The navigator is handed to the feature check; a true result keeps the job from
                // opening the viewer here.
                val shouldStayHere = appConfigRepository.isFeatureEnabledForNavigation(
                    appNavigator = viewModel.navigationDelegate,
                    feature = FeatureEnum.MoneyConfirmation,
                    isToPushToStack = true,
                    false,
                    false,
                    false
                )
                if (!shouldStayHere) {
                    viewModel.navigationDelegate.navigateToPDFViewer(
                        absoluteFilePath = file.absolutePath,
                        fallbackDownloadUrl = null,
                        title = file.name ?: "",
                        fileName = file.name ?: ""
                    )
                }
            } else {
                viewModel.logInfo("[SingleTransactionViewModel] Transaction confirmation file not found")
                viewModel.errorLiveData.setValueOnMainThread(
                    ConsumableValue(de.c24.bankapp.R.string.single_transaction_confirmation_loading_fail)
                )
            }
        } catch (exc: BaseResponseException) {
            // The response body goes only into the log; the user sees the same error as for a
            // missing file.
            viewModel.logInfo("[SingleTransactionViewModel] Transaction confirmation not found" + exc.responseBody)
            viewModel.errorLiveData.setValueOnMainThread(
                ConsumableValue(de.c24.bankapp.R.string.single_transaction_confirmation_loading_fail)
            )
        } finally {
            viewModel.isConfirmationDownloading = false
            viewModel.refreshViewState()
        }
    }
}
