/*
 * Tracks the click, then sets replyEvents to the accepted state while the terms PDF is downloaded.
 * It then opens the PDF viewer with the file's absolute path, passing the same link string
 * resource to the download and twice to the viewer. If no usable file comes back, an info-level
 * crash report is logged instead. OpenTermsPdfCoroutine wraps the call as a suspend block for a
 * launched job.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.documents.DocumentType

/**
 * Opens the shared account terms PDF. Restores the previous state after the operation completes.
 */
internal suspend fun openTermsPdf(viewModel: SharedAccountInvitationReplyViewModel) = with(viewModel) {
    trackMatomoEvent(tracker, "sharedAccountInvitationReply", "click", "zendeskFAQ")
    val previousState = replyEvents.value
    try {
        replyEvents.value = InvitationReplyAcceptedState
        val termsPdfFile = pdfRepository.downloadPdfDocument(DocumentType.SharedAccountTerms.value, app.getString(de.c24.bankapp.R.string.shared_account_add_participants_checkbox_link))
        // A null file and a null absolutePath both fall through to the logging branch.
        if (termsPdfFile != null && termsPdfFile.absolutePath != null) navigationDelegate.navigateToPDFViewer(termsPdfFile.absolutePath, null, app.getString(de.c24.bankapp.R.string.shared_account_add_participants_checkbox_link), app.getString(de.c24.bankapp.R.string.shared_account_add_participants_checkbox_link))
        else logToCrashReporting("SharedAccountInvitationReplyViewModel: onCheckboxLinkClicked file null", CrashReportLevel.INFO)
    } finally {
        // Runs even if the download throws; a null previous state leaves the accepted state in
        // place.
        if (previousState != null) replyEvents.value = previousState
    }
}

/**
 * Runs [openTermsPdf] as the block of a launched job.
 */
internal class OpenTermsPdfCoroutine(
    private val viewModel: SharedAccountInvitationReplyViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        openTermsPdf(viewModel)
    }
}
