/*
 * Drives a single notification page. onCreate reads the id from the bundle, fetches the page
 * through the use case and publishes it in uiStateFlow. openLink first offers a link to the deep
 * link handler. Links without a documents path go to the file share helper. Document links are
 * downloaded as a PDF and opened in the viewer, and the secondary button shows loading during the
 * download.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.platform.pages.notificationcenter.NotificationSingleContentFragmentArgs
import de.talrato.c24.platform.pages.notificationcenter.usecases.DismissNotificationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class NotificationSingleContentViewModel(
    private val getSinglePageContentUseCase: DismissNotificationUseCase,
    private val navigationDelegate: AppNavigator,
    private val deepLinkHandler: DeepLinkHandler,
    private val intentUtil: FileShareHelper,
    private val pdfRepository: PdfDataSource,
    app: Application,
) : BasePageViewModel(app), NotificationNavigator {

    /**
     * Starts with loading set to true, so the screen shows progress before the fetch in onCreate
     * completes.
     */
    private val uiState: MutableStateFlow<NotificationSingleContentUIState> = MutableStateFlow(NotificationSingleContentUIState(content = null, loading = true))
    val uiStateFlow: StateFlow<NotificationSingleContentUIState> = uiState

    override fun openLink(context: Context, link: String) {
        viewModelScope.launchSingleJob {
            val deepLinkHasBeenHandled =
                deepLinkHandler.handleDeepLink(app, Uri.parse(link), true)
            if (deepLinkHasBeenHandled) return@launchSingleJob

            // Only URLs containing the documents path are downloaded. For example, a plain web
            // page link goes to intentUtil.dismiss instead and the coroutine ends.
            if (!link.contains("api/documents/")) {
                intentUtil.dismiss(context, link)
                return@launchSingleJob
            }

            try {
                uiState.update { it.copy(secondaryButtonIsLoading = true) }
                // A null file means the download produced nothing. That case is only logged at
                // INFO level, and the user stays on the page.
                val file = pdfRepository.requestStatementDocument(link, "")
                if (file != null) {
                    this@NotificationSingleContentViewModel.navigationDelegate.navigateToPDFViewer(file.absolutePath, null, "", "")
                } else {
                    this@NotificationSingleContentViewModel.logToCrashReporting(
                        message = "NotificationSingleContentViewModel: pdf was not downloaded",
                        crashReportLevel = CrashReportLevel.INFO,
                    )
                }
            } finally {
                // Because this runs in finally, the flag is reset even when the download throws,
                // so the secondary button does not stay in its loading state.
                uiState.update { it.copy(secondaryButtonIsLoading = false) }
            }
        }
    }

    override fun onBackClicked() {
        navigationDelegate.popBackStackTo()
    }

    override fun onCreate(bundle: Bundle) {
        val args = NotificationSingleContentFragmentArgs.fromBundle(bundle)
        val notificationId = args.id
        // The screen name embeds the id. For example, id abc gives SingleContentPageabc.
        setTrackingScreen(screen = "SingleContentPage$notificationId")
        viewModelScope.launchSingleJob {
            val content = NotificationSingleContent.fromDto(
                getSinglePageContentUseCase.getSinglePageContent(notificationId),
            )
            // loading stays true whenever the page comes back null, so a missing page keeps the
            // progress state instead of showing empty content.
            uiState.update {
                it.copy(
                    content = content,
                    loading = content == null,
                )
            }
        }
    }
}
