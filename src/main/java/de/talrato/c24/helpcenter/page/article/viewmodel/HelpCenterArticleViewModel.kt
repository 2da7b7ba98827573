/*
 * Drives the help center article screen. onCreate reads the article id from the bundle, loads the
 * article and keeps collecting the stored vote for that id. Every result reaches the screen by
 * copying the mutable fields errorType and article into one state flow, so those fields must be
 * set before each update. Retry repeats the load, voting updates state, tracks the vote and sends
 * it, and links try the deep-link handler first.
 */
package de.talrato.c24.helpcenter.page.article.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.base.zendesk.ArticleVote
import de.talrato.c24.base.zendesk.ZendeskHelpCenter
import de.talrato.c24.commonUiCompose.components.error.ErrorComponents2
import de.talrato.c24.commonUiCompose.components.error.ErrorStateCompact
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity
import de.talrato.c24.helpcenter.page.article.ArticleArgsParser
import de.talrato.c24.helpcenter.usecase.HelpCenterBannerUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterContentUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterFeedbackUseCase
import de.talrato.c24.signup.composables.promocodeBottomSheet.launch
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class HelpCenterArticleViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    private val requestHelpCenterArticleUseCase: HelpCenterContentUseCase,
    zendeskSdk: ZendeskHelpCenter,
    private val intentUtil: FileShareHelper,
    private val deepLinkHandler: DeepLinkHandler,
    private val getArticleVoteUseCase: HelpCenterFeedbackUseCase,
    private val voteUseCase: HelpCenterBannerUseCase
) : BasePageViewModel(app), ArticleViewModelActions {

    /**
     * Error kind of the latest load. It is null while loading or after success, ErrorStateDefault
     * for NetworkException and ErrorStateCompact for NetworkFailureException, and it is copied
     * into every state update.
     */
    var errorType: ErrorComponents2? = null
    /**
     * Set from the bundle in onCreate. While null, both the fetch and the vote request are
     * skipped.
     */
    private var articleId: Long? = null
    private var article: HelpCenterArticleEntity? = null
    private var isBackEnabled = false
    /**
     * Every change goes through update with copy, so fields a call does not name keep their
     * previous values.
     */
    private val state = MutableStateFlow(HelpCenterArticleUiState(baseUrl = "https://helpdesk.example"))
    val uiState = state

    //region ArticleViewModelActions
    override fun onReloadClicked() {
        // Republishes the cached error and article with isLoading set; nothing here starts a
        // request.
        state.update { it.copy(isLoading = true, errorType = errorType, article = article) }
    }

    override fun onContactClicked() {
        viewModelScope.launch {
            // Without a loaded article, the click leaves the state untouched.
            val article = article ?: return@launch
            state.update { it.copy(isLoading = false, errorType = errorType, article = article) }
        }
    }

    override fun onBackPressed() {
        // The flag passed to setContactSheetEnabled is navigateBackToStartPage as read in
        // onCreate, and false before that.
        viewModelScope.launchSingleJob {
            navigationDelegate.popBackStackToPreviousEntryOrElse {
                helpCenterNavigationHelper.setContactSheetEnabled(isBackEnabled)
            }
        }
    }

    override fun openArticle(zendeskVote: ArticleVote) {
        // The vote shows in state at once, before tracking and before the repository call.
        state.update { it.copy(vote = zendeskVote) }
        if (zendeskVote == ArticleVote.UpVote) {
            tracker.trackMatomoEvent(
                category = "helpAndContact2Article",
                action = "click",
                name = "upvote_".plus(articleId.toString())
            )
        } else {
            // Any vote other than UpVote is tracked as a downvote. With articleId 42 the names are
            // upvote_42 or downvote_42; with no id they end in null.
            tracker.trackMatomoEvent(
                category = "helpAndContact2Article",
                action = "click",
                name = "downvote_".plus(articleId.toString())
            )
        }
        // The vote is sent only once an article id is known.
        articleId?.let {
            voteUseCase.repository.voteArticle(it, zendeskVote)
        }
    }

    override fun openExternalLink(context: Context, url: String?) {
        logInfo("shouldOverrideUrlLoading for url $url")

        if (url == null) {
            return
        }

        viewModelScope.launch {
            val uri = Uri.parse(url)
            // URLs the handler does not handle go to intentUtil.dismiss as the original string,
            // not the parsed Uri.
            val handled = deepLinkHandler.handleDeepLink(app, uri, true)
            if (!handled) {
                intentUtil.dismiss(context, url)
            }
        }
    }
    //endregion

    override fun onCreate(bundle: Bundle) {

        val args = ArticleArgsParser.fromBundle(bundle)
        val id = args.articleId
        // With id 42 the tracking screen is helpAndContact2Article_42.
        setTrackingScreen("helpAndContact2Article_$id")
        isBackEnabled = args.navigateBackToStartPage
        articleId = id
        viewModelScope.launch {
            // Clearing the error first keeps a stale error from an earlier attempt out of the
            // loading update.
            errorType = null
            state.update { it.copy(isLoading = true, errorType = errorType, article = article) }
            try {
                articleId?.let {
                    article = requestHelpCenterArticleUseCase.repository.requestArticle(it)
                }
            } catch (exception: NetworkException) {
                errorType = ErrorStateDefault
            } catch (exception: NetworkFailureException) {
                errorType = ErrorStateCompact
            } finally {
                // Runs after success, after both caught errors and before any other exception
                // propagates. isLoading becomes errorType == null, and article keeps its last
                // value when the request fails.
                state.update { it.copy(isLoading = errorType == null, errorType = errorType, article = article) }
            }
        }
        // Each emitted vote replaces only the vote field, so it never overwrites the article,
        // whichever arrives first.
        getArticleVoteUseCase.repository.getArticleVote(id)
            .onEach { vote ->
                state.update { it.copy(vote = vote) }
            }
            .launchIn(viewModelScope)
    }

    override fun onRetryClicked() {
        viewModelScope.launchSingleJob {
            // join keeps the launchSingleJob block suspended until this inner load, the same
            // sequence as in onCreate, completes.
            this@HelpCenterArticleViewModel.viewModelScope.launch {
                errorType = null
                state.update { it.copy(isLoading = true, errorType = errorType, article = article) }
                try {
                    articleId?.let {
                        article = requestHelpCenterArticleUseCase.repository.requestArticle(it)
                    }
                } catch (exception: NetworkException) {
                    errorType = ErrorStateDefault
                } catch (exception: NetworkFailureException) {
                    errorType = ErrorStateCompact
                } finally {
                    state.update { it.copy(isLoading = errorType == null, errorType = errorType, article = article) }
                }
            }.join()
        }
    }
}
