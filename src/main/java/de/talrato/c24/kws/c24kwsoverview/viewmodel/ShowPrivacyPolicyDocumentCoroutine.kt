/*
 * Tracks the privacy-policy click, then loads the KWS privacy policy document info and opens its
 * link through the intent utility while the loading indicator is shown. Load or open failures are
 * logged and turned into a generic error message on the event channel. The try/finally around this
 * work hides the indicator on every exit path.
 */
package de.talrato.c24.kws.c24kwsoverview.viewmodel

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.documents.DocumentType

internal class ShowPrivacyPolicyDocumentCoroutine(private val viewModel: AccountChangeKwsOverviewViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        trackMatomoEvent(
            tracker = viewModel.tracker,
            category = "accountChangeServiceCheck24WebviewOverview",
            action = "click",
            name = "privacyPolicy"
        )
        viewModel.visibilityFlow.value = true

        try {
            val documentType = DocumentType.Check24KwsPrivacyPolicy
            runCatching {
                val document = viewModel.accountChangeUseCase.pdfRepository.loadDocumentInfo(
                    documentType = documentType.value
                )
                // A null document opens nothing and emits no error.
                document?.let {
                    viewModel.intentUtil.openLink(
                        context = context,
                        link = document.link
                    )
                }
            }.onFailure { throwable ->
                logInfo(viewModel, "[AccountChangeCheck24KWSSheetViewModel] Problem with loading document $throwable")
                // This emit suspends inside onFailure; if it throws, the finally block still
                // resets visibility.
                viewModel.eventChannel.emit(
                    viewModel.textProvider.getString(R.string.general_error)
                )
            }
        } finally {
            viewModel.visibilityFlow.value = false
        }
    }
}
