/*
 * Sends contact and help requests either into the in-app help center or to Zendesk. The choice
 * depends on whether the CommonSessionStore session is valid, on the entry point, and on FAQ_2
 * checks in AppConfigRepository. The help center and overview screens are reached through the
 * AppNavigator passed in.
 */
package de.talrato.c24.util.navigation

import de.talrato.c24.base.data.common.CommonSessionStore
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class HelpCenterNavigatorImpl(
    private val navigationDelegate: AppNavigator,
    private val appState: CommonSessionStore
) : ContactBottomSheetNavigator, KoinComponent {

    override fun showContactSheet(
        articleId: String?,
        sectionId: String?,
        categoryId: String?,
        point: ContactBottomSheetEntryPoint?
    ) {
        // The help center path is taken only with a valid session, outside the AccountCreation
        // entry point, and while FAQ_2 is not visible. If any condition fails, the three ids go to
        // Zendesk as strings, unparsed.
        if (
            appState.isSessionValid() &&
            point != ContactBottomSheetEntryPoint.AccountCreation &&
            !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.FAQ_2)
        ) {
            // Within that path, navigation happens only when isFeatureEnabledForNavigation for
            // FAQ_2 returns false.
            if (
                !GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                    navigationDelegate,
                    FeatureEnum.FAQ_2,
                    true,
                    false,
                    false,
                    false
                )
            ) {
                // The first non-null id wins and must parse as a Long. For example, articleId
                // "abc" with sectionId "12" opens nothing, because the article branch is taken and
                // its parse yields null. The plain help center opens only when all three ids are
                // null.
                when {
                    articleId != null -> articleId.toLongOrNull()
                        ?.let { navigationDelegate.navigateToHelpCenterArticle(it) }

                    sectionId != null -> sectionId.toLongOrNull()
                        ?.let {
                            navigationDelegate.navigateToHelpCenterSectionOrArticleList(
                                articleId = null,
                                sectionId = it
                            )
                        }

                    categoryId != null -> categoryId.toLongOrNull()
                        ?.let {
                            navigationDelegate.navigateToHelpCenterSectionOrArticleList(
                                articleId = it,
                                sectionId = null
                            )
                        }

                    else -> navigationDelegate.navigateToHelpCenter(searchQuery = null)
                }
            }
        } else {
            navigationDelegate.navigateToZendesk(
                subject = articleId,
                category = sectionId,
                message = categoryId
            )
        }
    }

    /**
     * A true value, an invalid session or an enabled FAQ_2 each lead back to the overview. Only
     * false with a valid session and FAQ_2 disabled returns to the help center.
     */
    override fun setContactSheetEnabled(value: Boolean) {
        when {
            value -> navigationDelegate.navigateBackToOverview(null)
            !appState.isSessionValid() -> navigationDelegate.navigateBackToOverview(null)
            get<AppConfigRepository>().isFeatureEnabled(FeatureEnum.FAQ_2) ->
                navigationDelegate.navigateBackToOverview(null)

            else -> navigationDelegate.navigateBackToHelpCenter()
        }
    }

    /**
     * Without a valid session the overview opens; with FAQ_2 disabled, the link becomes the help
     * center search query.
     */
    override fun openContactLink(link: String?) {
        when {
            !appState.isSessionValid() -> navigationDelegate.navigateToOverview()
            get<AppConfigRepository>().isFeatureEnabled(FeatureEnum.FAQ_2) -> {
                GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                    navigationDelegate,
                    FeatureEnum.FAQ_2,
                    true,
                    false,
                    false,
                    false
                )
            }

            else -> navigationDelegate.navigateToHelpCenter(searchQuery = link)
        }
    }
}
