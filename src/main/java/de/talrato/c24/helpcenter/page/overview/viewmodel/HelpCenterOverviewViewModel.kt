/*
 * Runs the help center overview screen by merging two use-case flows into a single StateFlow of
 * HelpCenterUiState, which holds the cached categories, the promoted articles, a loading flag, an
 * error type and feature flags. On creation and on retry, a coroutine first shows loading, then
 * fetches promoted articles, the help center state and support information in parallel. When all
 * three finish, it publishes the cached lists together with any network error it caught. A
 * separate flow of Chatty's seen status switches Chatty on or off, and user actions record
 * tracking events and navigate through the AppNavigator.
 */
package de.talrato.c24.helpcenter.page.overview.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.usecases.supportinformation.SupportInformationRefresher
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.commonUiCompose.components.error.ErrorComponents2
import de.talrato.c24.commonUiCompose.components.error.ErrorStateCompact
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.helpcenter.data.database.HelpCenterCategory
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity
import de.talrato.c24.helpcenter.data.entities.HelpCenterStateEntity
import de.talrato.c24.helpcenter.page.common.viewmodel.HelpCenterViewModel
import de.talrato.c24.helpcenter.page.overview.HelpCenterFragmentArgs
import de.talrato.c24.helpcenter.usecase.ChattyHelpCenterUseCase
import de.talrato.c24.helpcenter.usecase.ChattyRoomUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterArticleUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterCategoryUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterLinkUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterTicketUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterTopicUseCase
import de.talrato.c24.helpcenter.usecase.MessageCenterUseCase
import de.talrato.c24.helpcenter.usecase.ServiceTimeContext
import de.talrato.c24.helpcenter.usecase.SupportInformationStateUseCase
import de.talrato.c24.helpcenter.usecase.SupportInformationUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * Most collaborators go straight to HelpCenterViewModel; this class keeps as properties only the
 * use cases its refresh, retry and search handlers call.
 */
class HelpCenterOverviewViewModel(
    app: Application,
    requestHelpCenterSearchArticlesUseCase: HelpCenterArticleUseCase,
    navigationDelegate: AppNavigator,
    getHelpCenterStateUseCase: HelpCenterTicketUseCase,
    getHelpCenterPromotedArticlesUseCase: HelpCenterLinkUseCase,
    private val requestHelpCenterStateUseCase: HelpCenterTopicUseCase,
    private val requestHelpCenterPromotedArticlesUseCase: HelpCenterCategoryUseCase,
    getHelpCenterServiceTimeItemUseCase: ServiceTimeContext,
    private val refreshSupportInformationUseCase: SupportInformationRefresher,
    getUnreadMessageCountUseCase: MessageCenterUseCase,
    getHelpCenterIsActiveUseCase: SupportInformationUseCase,
    getSupportPhoneNumberUseCase: SupportInformationStateUseCase,
    getIsChattySeenUseCase: ChattyRoomUseCase,
    internal val setIsChattySeenUseCase: ChattyHelpCenterUseCase,
    intentUtil: FileShareHelper,
    zendeskData: ZendeskData
) : HelpCenterViewModel(
    app,
    requestHelpCenterSearchArticlesUseCase,
    getHelpCenterServiceTimeItemUseCase,
    getUnreadMessageCountUseCase,
    getHelpCenterIsActiveUseCase,
    getSupportPhoneNumberUseCase,
    navigationDelegate,
    intentUtil,
    zendeskData
), HelpCenterOverviewActions {

    /**
     * Categories from the latest combined emission. This is null before the first emission, or
     * when that emission is not a HelpCenterStateEntity, and every state update then falls back to
     * an empty list.
     */
    internal var lastValidResults: List<HelpCenterCategory>? = null
    /**
     * Promoted articles from the latest combined emission, stored so that the refresh coroutines
     * can republish them without waiting for the flow.
     */
    internal var promotedArticles: List<HelpCenterArticleEntity>? = null
    override var trackingScreen: String = "helpAndContact2"
    private val _state = MutableStateFlow(HelpCenterUiState())
    val state: StateFlow<HelpCenterUiState> = _state
    /**
     * Exposes the same MutableStateFlow as state, so internal writes through it are seen by
     * collectors of state.
     */
    internal val mutableState: MutableStateFlow<HelpCenterUiState> get() = _state
    /**
     * Set only when the help center state request throws one of the two network exceptions, and
     * cleared at the start of each refresh. Both the refresh coroutines and the combine collector
     * copy its current value into the UI state.
     */
    internal var errorType: ErrorComponents2? = null

    init {
        // combine emits only after both flows have emitted once, and then on every later emission
        // of either. Each emission sets isLoading to false and reads the FAQ flag from
        // AppConfigRepository again.
        combine(
            getHelpCenterStateUseCase(),
            getHelpCenterPromotedArticlesUseCase()
        ) { helpCenterEntries, promotedEntries ->
            @Suppress("UNCHECKED_CAST")
            promotedArticles = promotedEntries as? List<HelpCenterArticleEntity>
            // Any other state type leaves lastValidResults null, so the UI shows no categories.
            lastValidResults = (helpCenterEntries as? HelpCenterStateEntity)?.helpCenterCategories
            _state.update { current ->
                current.copy(
                    isLoading = false,
                    promotedArticles = promotedArticles ?: emptyList(),
                    categories = lastValidResults ?: emptyList(),
                    errorType = errorType,
                    isFaqActive = get<AppConfigRepository>().isFeatureAvailable(FeatureEnum.FAQ),
                )
            }
        }.launchIn(viewModelScope)

        // Chatty counts as active while it has not been seen: an emission of false gives
        // isChattyActive = true.
        getIsChattySeenUseCase()
            .onEach { isChattySeen ->
                _state.update { it.copy(isChattyActive = !isChattySeen) }
            }
            .launchIn(viewModelScope)
    }

    override fun onCategorySelected(id: Long) {
        // This handler records the "recommendedArticle" label and opens the single article screen
        // for the given id.
        trackMatomoEvent(tracker, "helpAndContact2", "click", "recommendedArticle")
        navigationDelegate.navigateToHelpCenterArticle(id)
    }

    override fun onRetry() {
        // Unlike onRetryClicked, this neither sets the loading flag, nor catches network errors
        // into errorType, nor refreshes promoted articles.
        launchSingleJob(viewModelScope) { requestHelpCenterStateUseCase() }
    }

    override fun onBackPressed() {
        // The lambda is passed to popBackStackToPreviousEntryOrElse as the alternative action, and
        // it invokes NavigateBackAction for this view model.
        navigationDelegate.popBackStackToPreviousEntryOrElse {
            NavigateBackAction(this)()
        }
    }

    override fun onCreate(bundle: Bundle) {
        // The base class setup runs before the refresh coroutine is launched.
        super.onCreate(bundle)

        viewModelScope.launch {
            errorType = null

            // Making the updates before making the network call
            _state.update { current ->
                current.copy(
                    isLoading = true,
                    promotedArticles = promotedArticles ?: emptyList(),
                    categories = lastValidResults ?: emptyList(),
                    errorType = errorType,
                )
            }

            // awaitAll suspends until all three requests finish. The promoted-article and
            // support-information calls are wrapped in runCatching, so their failures are dropped
            // instead of being rethrown by awaitAll.
            awaitAll(
                async {
                    val appConfigRepository = get<AppConfigRepository>()
                    // If FAQ_2 is disabled or in maintenance, no request is made, and the final
                    // update republishes whatever lists are already cached.
                    if (!appConfigRepository.isFeatureDisabled(FeatureEnum.FAQ_2) &&
                        !appConfigRepository.isFeatureInMaintenance(FeatureEnum.FAQ_2)
                    ) {
                        // A failure here leaves promotedArticles at its previous value, and no
                        // error type is set.
                        runCatching { requestHelpCenterPromotedArticlesUseCase() }
                    }
                },
                async {
                    val appConfigRepository = get<AppConfigRepository>()
                    if (!appConfigRepository.isFeatureDisabled(FeatureEnum.FAQ_2) &&
                        !appConfigRepository.isFeatureInMaintenance(FeatureEnum.FAQ_2)
                    ) {
                        try {
                            // Only the two network exception types are mapped; any other exception
                            // is not caught here.
                            requestHelpCenterStateUseCase()
                        } catch (e: NetworkException) {
                            // For example, a NetworkException gives ErrorStateDefault, and a
                            // NetworkFailureException in the next branch gives ErrorStateCompact.
                            errorType = ErrorStateDefault
                        } catch (e: NetworkFailureException) {
                            errorType = ErrorStateCompact
                        }
                    }
                },
                async {
                    runCatching { refreshSupportInformationUseCase.refresh() }
                }
            )

            // Runs after all three requests finish, clears loading and publishes errorType as set
            // by the state request: null if that request succeeded or was skipped.
            _state.update { current ->
                current.copy(
                    isLoading = false,
                    promotedArticles = promotedArticles ?: emptyList(),
                    categories = lastValidResults ?: emptyList(),
                    errorType = errorType,
                )
            }
        }

        // Prefill the search query passed in the navigation arguments
        HelpCenterFragmentArgs.fromBundle(bundle).searchQuery?.let { query ->
            mutableUiState.update { it.copy(searchQuery = query) }
        }
    }

    /**
     * Repeats the onCreate refresh sequence (clear error, show loading, run the three parallel
     * requests, publish the result) without touching the navigation arguments.
     */
    override fun onRetryClicked() {
        viewModelScope.launch {
            errorType = null

            // Making the updates before making the network call
            _state.update { current ->
                current.copy(
                    isLoading = true,
                    promotedArticles = promotedArticles ?: emptyList(),
                    categories = lastValidResults ?: emptyList(),
                    errorType = errorType,
                )
            }

            awaitAll(
                async {
                    val appConfigRepository = get<AppConfigRepository>()
                    if (!appConfigRepository.isFeatureDisabled(FeatureEnum.FAQ_2) &&
                        !appConfigRepository.isFeatureInMaintenance(FeatureEnum.FAQ_2)
                    ) {
                        runCatching { requestHelpCenterPromotedArticlesUseCase() }
                    }
                },
                async {
                    val appConfigRepository = get<AppConfigRepository>()
                    if (!appConfigRepository.isFeatureDisabled(FeatureEnum.FAQ_2) &&
                        !appConfigRepository.isFeatureInMaintenance(FeatureEnum.FAQ_2)
                    ) {
                        try {
                            requestHelpCenterStateUseCase()
                        } catch (e: NetworkException) {
                            errorType = ErrorStateDefault
                        } catch (e: NetworkFailureException) {
                            errorType = ErrorStateCompact
                        }
                    }
                },
                async {
                    runCatching { refreshSupportInformationUseCase.refresh() }
                }
            )

            _state.update { current ->
                current.copy(
                    isLoading = false,
                    promotedArticles = promotedArticles ?: emptyList(),
                    categories = lastValidResults ?: emptyList(),
                    errorType = errorType,
                )
            }
        }
    }

    override fun onSearchClicked() {
        launchSingleJob(viewModelScope) {
            // Passing true marks Chatty as seen once the user opens search.
            setIsChattySeenUseCase(true)
        }
    }

    override fun onArticleSelected(id: Long, title: String) {
        // This handler records the "categorySelected" label and opens the sections screen with
        // sectionId -1L, passing id as articleId and the title for the toolbar.
        trackMatomoEvent(tracker, "helpAndContact2", "click", "categorySelected")

        // a category: its sections (the third argument of the sections screen's action is the category's id)
        navigationDelegate.navigateToHelpCenterSectionsAndArticles(sectionId = -1L, articleId = id, toolbarTitle = title)
    }

    override fun onContactClicked(contactShown: Boolean) {
        // The contact button is Chatty's button while Chatty is active.
        if (_state.value.isChattyActive) {
            // ChattyClickHandler is built with this view model and invoked at once. When Chatty is
            // inactive the click does nothing, whatever contactShown is.
            ChattyClickHandler(this)()
        }
    }

    companion object
}
