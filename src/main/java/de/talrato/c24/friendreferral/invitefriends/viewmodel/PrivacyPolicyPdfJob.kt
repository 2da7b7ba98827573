/*
 * Opens the privacy-policy PDF in the viewer. It asks the document use case for a local path under
 * the localized file name, navigates there, and keeps isPdfLoading raised for the duration.
 */
package de.talrato.c24.friendreferral.invitefriends.viewmodel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType

class PrivacyPolicyPdfJob(
    private val viewModel: InviteFriendsViewModel2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.isPdfLoading.value = true
        // runCatching swallows any failure other than cancellation, so the loading flag is always
        // cleared. A null path just skips navigation.
        runCatching {
            viewModel.textProvider.getString(R.string.friend_referral_invite_friends_privacy_policy_file_name).let {
                // The inner lambda names its parameter pdfPath, so fileName = it below still means
                // the file name string.
                viewModel.downloadDocumentUseCase.loadPdfPath(DocumentType.PrivacyPolicy, it, false)?.let {
                        pdfPath -> viewModel.navigationDelegate.navigateToPDFViewer(
                    absoluteFilePath = pdfPath,
                    fallbackDownloadUrl = null,
                    title = viewModel.textProvider.getString(R.string.friend_referral_invite_friends_privacy_policy_link), fileName = it
                )
                }
            }
        }.onFailure {
            // Cancellation is rethrown so the caller's coroutine stops. The flag is cleared first
            // because the line after this block is then skipped.
            if (it is CancellationException) {
                viewModel.isPdfLoading.value = false
                throw it
            }
        }
        viewModel.isPdfLoading.value = false
    }
}
