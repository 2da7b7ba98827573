/*
 * Drives a help-center screen that lists sections and articles for ids taken from the navigation
 * bundle. onCreate reads the ids, sets the tracking name and toolbar title, and starts collecting
 * the repository's section and article flows. It then launches a ContentLoader that requests fresh
 * data. The collectors and the loader both write the shared fields sections, articles and
 * errorState and then uiState2, so each emission carries the latest lists plus the current error.
 * The UI observes uiStateFlow, retry builds a new loader, and the selection callbacks navigate.
 */
package de.talrato.c24.helpcenter.page.sections.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.commonUiCompose.components.error.ErrorComponents
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity
import de.talrato.c24.helpcenter.data.entities.HelpCenterSectionEntity
import de.talrato.c24.helpcenter.page.common.viewmodel.HelpCenterViewModel
import de.talrato.c24.helpcenter.page.sections.HelpCenterSectionsAndArticlesFragmentArgs
import de.talrato.c24.helpcenter.usecase.HelpCenterArticleUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterFaqUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterHintUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterRatingUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterSearchUseCase
import de.talrato.c24.helpcenter.usecase.MessageCenterUseCase
import de.talrato.c24.helpcenter.usecase.ServiceTimeContext
import de.talrato.c24.helpcenter.usecase.SupportInformationStateUseCase
import de.talrato.c24.helpcenter.usecase.SupportInformationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("LongParameterList", "TooManyFunctions")
class HelpCenterSectionsAndArticlesViewModel(
    app: Application,
    requestHelpCenterSearchArticlesUseCase: HelpCenterArticleUseCase,
    navigationDelegate: AppNavigator,
    val requestHelpCenterSectionsUseCase: HelpCenterFaqUseCase,
    val requestHelpCenterArticlesUseCase: HelpCenterSearchUseCase,
    private val getHelpCenterSectionsUseCase: HelpCenterHintUseCase,
    private val getHelpCenterArticlesUseCase: HelpCenterRatingUseCase,
    getUnreadMessageCountUseCase: MessageCenterUseCase,
    getHelpCenterServiceTimeItemUseCase: ServiceTimeContext,
    getHelpCenterIsActiveUseCase: SupportInformationUseCase,
    getSupportPhoneNumberUseCase: SupportInformationStateUseCase,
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
    intentUtil = intentUtil,
    zendeskData = zendeskData
), SectionsViewModelActions {

    private var sectionId: Long? = null
    private var articleId: Long? = null
    /**
     * This field is shared with ContentLoader. The flow collectors copy it into each update so
     * that a list emission does not drop a shown error.
     */
    internal var errorState: ErrorComponents? = null
    internal val uiState2 = MutableStateFlow(HelpCenterSectionsAndArticlesUiState())
    /**
     * Gives observers a read-only view of uiState2, while this class and ContentLoader keep write
     * access.
     */
    val uiStateFlow: StateFlow<HelpCenterSectionsAndArticlesUiState> = uiState2

    /**
     * The latest collected lists are kept here so that ContentLoader can republish them with each
     * loading change.
     */
    internal var sections = emptyList<HelpCenterSectionEntity>()
    internal var articles = emptyList<HelpCenterArticleEntity>()

    override fun onCreate(args: Bundle) {
        super.onCreate(args)

        val arguments = HelpCenterSectionsAndArticlesFragmentArgs.fromBundle(args)
        sectionId = arguments.categoryId
        // The categoryId argument becomes sectionId and the sectionId argument becomes articleId;
        // the rest of this class uses these names.
        articleId = arguments.sectionId

        // For example, sectionId 12 gives "helpAndContact2Sections_12". If sectionId is -1 and
        // articleId is 7, the result is "helpAndContact2Articles_7".
        val screenTrackingArticleString = when {
            sectionId!! > 0L -> "helpAndContact2Sections_"
            else -> "helpAndContact2Articles_"
        } + when {
            sectionId!! > 0L -> sectionId
            else -> articleId
        }
        setTrackingScreen(screenTrackingArticleString)

        // A blank title falls back to the string resource profile_contact_faq.
        val toolbarTitle = arguments.toolbarTitle.ifBlank {
            getApp().getString(R.string.profile_contact_faq)
        }

        // The title is set once here; later updates copy it forward.
        uiState2.update { it.copy(toolbarTitle = toolbarTitle, errorType = errorState) }

        // A value of -1 skips collecting, so the sections list stays empty.
        if (sectionId != -1L) {
            getHelpCenterSectionsUseCase.helpCenterRepository.getSections(sectionId!!)
                .onEach { sections ->
                    this@HelpCenterSectionsAndArticlesViewModel.sections = sections
                    uiState2.update { it.copy(sections = sections, errorType = errorState) }
                }
                .launchIn(viewModelScope)
        }

        if (articleId != -1L) {
            getHelpCenterArticlesUseCase.helpCenterRepository.getArticles(articleId!!)
                .onEach { articles ->
                    this@HelpCenterSectionsAndArticlesViewModel.articles = articles
                    uiState2.update { it.copy(articles = articles, errorType = errorState) }
                }
                .launchIn(viewModelScope)
        }
        // This first load runs after the collectors start, so its loading states carry whatever
        // lists have arrived by then.
        viewModelScope.launch {
            contentLoader().load()
        }
    }

    override fun onRetryClicked() {
        // Each retry builds a new loader with the same ids, which clears the error and requests
        // again.
        launchSingleJob(viewModelScope) {
            contentLoader().load()
        }
    }

    override fun onRetry() {
        // no-op
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    override fun onSectionSelected(sectionId: Long) {
        navigationDelegate.navigateToHelpCenterArticle(sectionId)
    }

    override fun onArticleSelected(articleId: Long, articleTitle: String) {
        // Opens another screen of this kind, passing the selected id as sectionId and -1, the
        // "none" value here, as articleId.
        navigationDelegate.navigateToHelpCenterSectionsAndArticles(sectionId = articleId, articleId = -1L, toolbarTitle = articleTitle)
    }

    /**
     * Each call creates a new loader that takes the ids as they are at that moment.
     */
    private fun contentLoader() = ContentLoader(this, sectionId, articleId)
}
