package de.talrato.c24.account.pages.sharedAccounts.confirmation.info.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.documents.DocumentType

class CheckboxClickedCoroutine(private val viewModel: SharedAccountsConfirmationInfoViewModel) {
    suspend operator fun invoke() {
        trackMatomoEvent(viewModel.tracker, "sharedAccountConfirmationInfo", "click", "termsOfUse")
        try {
            viewModel.pdfLoading.value = true
            val file =
                viewModel.pdfRepository.downloadPdfDocument(
                    DocumentType.SharedAccountTerms.value,
                    viewModel.app.getString(R.string.shared_account_add_participants_checkbox_link),
                )
            if (file != null && file.absolutePath != null) {
                viewModel.navigationDelegate.navigateToPDFViewer(
                    file.absolutePath,
                    null,
                    viewModel.app.getString(
                        R.string.shared_account_add_participants_checkbox_link,
                    ),
                    viewModel.app.getString(R.string.shared_account_add_participants_checkbox_link),
                )
            } else {
                AccountScreenUtils.logToCrashReporting(
                    viewModel,
                    "SharedAccountsConfirmationInfoViewModel: onCheckboxClicked file empty",
                    CrashReportLevel.INFO,
                )
            }
        } finally {
            viewModel.pdfLoading.value = false
        }
    }
}
