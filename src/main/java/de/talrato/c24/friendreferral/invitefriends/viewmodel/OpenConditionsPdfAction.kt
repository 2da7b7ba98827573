package de.talrato.c24.friendreferral.invitefriends.viewmodel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

import de.c24.bankapp.R

class OpenConditionsPdfAction(private val viewModel: FriendReferralInviteFriendsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.isPdfLoading.value = true

        // Failures while downloading or opening the PDF are ignored; cancellation is passed on
        runCatching {
            // The same file name is used for the download and for the viewer.
            val filenameConditions = viewModel.textProvider.getString(
                R.string.friend_referral_invite_friends_conditions_file_name
            )

            // If there is no document URL or the download gives no path, nothing opens and no
            // error is shown.
            viewModel.currentPlan?.getConsentDocumentUrl()?.let { url ->
                val filepath = viewModel.downloadExternalPdfUseCase.downloadPdfDocument(url, filenameConditions)?.absolutePath

                filepath?.let {
                    val title = viewModel.textProvider.getString(
                        R.string.friend_referral_invite_friends_conditions_link
                    )

                    viewModel.navigationDelegate.navigateToPDFViewer(
                        absoluteFilePath = it,
                        fallbackDownloadUrl = null,
                        title = title,
                        fileName = filenameConditions
                    )
                }
            }
        }.onFailure {
            if (it is CancellationException) {
                viewModel.isPdfLoading.value = false
                throw it
            }
        }

        // Reached on success and on failure, since runCatching swallows the exception other than
        // cancellation. This means the loading flag is always cleared.
        viewModel.isPdfLoading.value = false
    }
}
