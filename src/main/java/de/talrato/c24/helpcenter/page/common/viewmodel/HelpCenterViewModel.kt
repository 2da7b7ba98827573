/*
 * Shared base ViewModel for help center pages: it holds a UI state flow and a paged result flow,
 * and answers the page actions of CommonPageActions. onCreate starts collectors that route
 * repository streams from the injected use cases into updater objects. showMessage filters queries
 * and either clears the results or launches a search task, and setLoading launches a tracking task
 * for the current query. The other actions record a tracking event and then navigate or call
 * intentUtil, with app config deciding whether feedback or the message center may open.
 * searchQuery is the state that showMessage writes and setLoading reads.
 */
package de.talrato.c24.helpcenter.page.common.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatLegacyAccountNumber
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.helpcenter.page.common.CommonPageActions
import de.talrato.c24.helpcenter.page.common.HelpCenterSearchUiState
import de.talrato.c24.helpcenter.usecase.ArticleFlow
import de.talrato.c24.helpcenter.usecase.CategoryFlow
import de.talrato.c24.helpcenter.usecase.FilteredFlow
import de.talrato.c24.helpcenter.usecase.HelpCenterArticleUseCase
import de.talrato.c24.helpcenter.usecase.MessageCenterUseCase
import de.talrato.c24.helpcenter.usecase.SearchFlow
import de.talrato.c24.helpcenter.usecase.ServiceTimeContext
import de.talrato.c24.helpcenter.usecase.SupportInformationStateUseCase
import de.talrato.c24.helpcenter.usecase.SupportInformationUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.core.component.get
import org.koin.core.context.GlobalContext

abstract class HelpCenterViewModel(
    app: Application,
    internal val requestHelpCenterSearchArticlesUseCase: HelpCenterArticleUseCase,
    internal val getHelpCenterServiceTimeItemUseCase: ServiceTimeContext,
    internal val getUnreadMessageCountUseCase: MessageCenterUseCase,
    internal val getHelpCenterIsActiveUseCase: SupportInformationUseCase,
    internal val getSupportPhoneNumberUseCase: SupportInformationStateUseCase,
    internal val navigationDelegate: AppNavigator,
    internal val intentUtil: FileShareHelper,
    internal val zendeskData: ZendeskData
) : BasePageViewModel(app), CommonPageActions {

    /**
     * createEmptySearchState supplies the starting value that mutableSearchResults needs as a
     * StateFlow, so paging collectors first see a list with nothing left to load.
     */
    companion object {
        // Empty result list whose loading has already finished in every direction
        @JvmStatic
        fun createEmptySearchState() = PagingData.from<Any>(
            data = emptyList(),
            sourceLoadStates = LoadStates(
                LoadState.NotLoading(true),
                LoadState.NotLoading(true),
                LoadState.NotLoading(true)
            ),
            mediatorLoadStates = null,
        )
    }

    /**
     * Changed through update with copy, so each writer applies its change atomically and fields it
     * does not name keep their values.
     */
    internal val mutableUiState = MutableStateFlow(HelpCenterSearchUiState())
    val uiState = mutableUiState

    @JvmField
    internal val mutableSearchResults = MutableStateFlow(createEmptySearchState())
    /**
     * cachedIn keeps the latest PagingData in viewModelScope, so later collectors, for example
     * after a configuration change, reuse it instead of loading again.
     */
    val searchResults = mutableSearchResults.cachedIn(viewModelScope)

    /**
     * Last accepted query: showMessage compares new queries against it, and setLoading gates
     * tracking on its length.
     */
    @JvmField
    internal var searchQuery = ""
    private var searchJob: Job? = null
    internal var phoneNumber: String? = null

    /**
     * Each stream is wrapped, fed to an updater built with this instance, and collected in
     * viewModelScope until the ViewModel is cleared; every call adds four more collectors, so it
     * must run once per instance.
     */
    override fun onCreate(bundle: Bundle) {
        FilteredFlow(getHelpCenterServiceTimeItemUseCase.repository.observeData(), getHelpCenterServiceTimeItemUseCase)
            .onEach(ServiceTimeItemUpdater(this)::update)
            .launchIn(viewModelScope)

        SearchFlow(getUnreadMessageCountUseCase.repository.observeUnreadMessages().asFlow())
            .onEach(SearchQueryUpdater(this)::update)
            .launchIn(viewModelScope)

        CategoryFlow(getHelpCenterIsActiveUseCase.repository.observeData())
            .onEach(LoadingFlagUpdater(this)::update)
            .launchIn(viewModelScope)

        ArticleFlow(getSupportPhoneNumberUseCase.repository.observeData())
            .onEach(SearchTextUpdater(this)::update)
            .launchIn(viewModelScope)
    }

    final override fun onRefresh() {
        // With InAppFeedback enabled, the article named by zendeskData is opened; otherwise the
        // feedback screen opens unless the feature is in maintenance.
        if (get<AppConfigRepository>().isFeatureEnabled(FeatureEnum.InAppFeedback)) {
            // An id that does not parse as a Long, such as "abc", makes the tap do nothing,
            // without tracking.
            zendeskData.feedbackArticleId.toLongOrNull()?.let { articleId ->
                navigationDelegate.navigateToHelpCenterArticle(articleId)
            }
        } else if (!GlobalContext.get().get<AppConfigRepository>()
                .isFeatureInMaintenance(navigationDelegate, FeatureEnum.InAppFeedback, true, false, false, false)
        ) {
            tracker.trackMatomoEvent(
                "helpAndContact2",
                "click",
                "helpFeedbackButton"
            )
            navigationDelegate.navigateToFeedback()
        }
    }

    final override fun onReload() {
        // Tracked on every tap, before the maintenance check decides whether the message center
        // opens.
        tracker.trackMatomoEvent(
            "helpAndContact2",
            "click",
            "helpMessageButton"
        )

        if (!GlobalContext.get().get<AppConfigRepository>()
                .isFeatureInMaintenance(navigationDelegate, FeatureEnum.MessageCenter, true, false, false, false)
        )
            navigationDelegate.navigateToMessageCenter()
    }

    final override fun openChat(context: Context) {
        tracker.trackMatomoEvent(
            "helpAndContact2",
            "click",
            "helpCallButton"
        )

        // The stored number is formatted with formatLegacyAccountNumber and handed to
        // intentUtil.deleteFile; a null number is logged at INFO level instead.
        phoneNumber?.let { phoneNumber ->
            val formattedPhoneNumber = phoneNumber.formatLegacyAccountNumber()
            intentUtil.deleteFile(context, formattedPhoneNumber)
        } ?: logToCrashReporting(
            "HelpCenterViewModel: callCenterClicked but phone number was null",
            CrashReportLevel.INFO
        )
    }

    /**
     * A query is taken when it differs from searchQuery or forceInvoke is set, and its length is 0
     * or at least 3: "ab" is dropped even when forced, "abc" is taken, and a repeated "abc" is
     * taken only when forced. A dropped query leaves searchQuery and the shown results unchanged.
     */
    final override fun showMessage(query: String, forceInvoke: Boolean) {
        val notSameQuery = query != searchQuery

        // Queries with one or two characters are ignored
        if ((forceInvoke || notSameQuery) && query.length !in 1..2) {
            searchQuery = query

            // Blank includes whitespace: "   " passes the length check, is stored, and clears the
            // results with hasResults and isHelpCenterActive set to false.
            if (query.isBlank()) {
                mutableSearchResults.value = PagingData.empty()
                mutableUiState.update {
                    it.copy(
                        searchQuery = searchQuery,
                        hasResults = false,
                        isHelpCenterActive = false
                    )
                }
            } else {
                // SearchHelpContentTask gets this ViewModel and the query and runs inside
                // launchSingleCancellableJob.
                viewModelScope.launchSingleCancellableJob { SearchHelpContentTask(this@HelpCenterViewModel, query)() }
            }
        }
    }

    final override fun setLoading(loading: Boolean) {
        // Queries of up to two characters, including an empty one, are not tracked, but three
        // spaces still are.
        if (searchQuery.length <= 2)
            return

        // Cancelling first leaves at most one tracking job, the latest one, with searchQuery and
        // loading captured at call time.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(block = SearchTrackingTask(this, searchQuery, loading))
    }

    final override fun onClose() {
        viewModelScope.launchSingleJob { ResetStateAction(this@HelpCenterViewModel).invoke() }
    }
}
