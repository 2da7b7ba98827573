/*
 * Maps help-center deep-link URIs to navigation targets. parse and resolveId accept a URI only if
 * the path string from uriWithoutQuery starts with one of the PATHS prefixes. resolve then walks
 * an ordered when over those prefixes plus the Zendesk paths from ZendeskData. Each matched branch
 * makes the same three-way choice on FAQ_2. When AppConfigRepository reports it available, the
 * help-center screens are built with numeric ids; otherwise, when it reports it enabled, the
 * result of buildMaintenanceDeeplink is returned; otherwise FaqScreen gets the ids as strings.
 */
package de.talrato.c24.helpcenter.deeplink

import android.content.Context
import android.net.Uri
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.buildMaintenanceDeeplink
import de.talrato.c24.account.pages.savingsRules.selection.screen.uriWithoutQuery
import de.talrato.c24.base.deeplink.base.CanHandleResult
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum.FAQ_2
import de.talrato.c24.base.pages.zendesk.ZendeskFragmentArgs
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.helpcenter.page.article.ArticleFragmentArgs
import de.talrato.c24.helpcenter.page.sections.HelpCenterSectionsAndArticlesFragmentArgs

/**
 * Prefix for web-style help-center links. The article, section and category branches of resolve
 * append the matching ZendeskData path to it, so those links must begin with this value followed
 * by that path.
 */
private const val HELP_CENTER_URL = "/support.example"

/**
 * HELP_CENTER_INTERNAL_URL is followed by a type segment and an id segment. The other three
 * prefixes carry no id and resolve to fixed ZendeskData values or the start page.
 */
private const val HELP_CENTER_INTERNAL_URL = "/helpCenter/"
private const val HELP_CENTER_SECURITY_TIPS_URL = "/faq-security/"
private const val HELP_CENTER_GENERAL_CARDS_AND_CASH_URL = "/faq-cardsandcash/"
private const val HELP_CENTER_STARTPAGE_URL = "/faq-startpage/"

/**
 * Holds no state beyond its constructor dependencies. zendeskData supplies the path fragments and
 * fixed ids, appConfigHolder is asked about FAQ_2 on each resolve, and textProvider supplies the
 * toolbar title for list screens.
 */
internal class HelpCenterDeepLinkResolver(
    private val zendeskData: ZendeskData,
    private val appConfigHolder: AppConfigRepository,
    private val textProvider: PluralStringResources,
) : DeepLinkResolver {

    /**
     * A link is claimed when its path starts with any entry of PATHS, compared case-sensitively
     * here. needsLogin is true in every result, and a claimed link can still resolve to null.
     */
    override fun parse(deepLinkUri: Uri): CanHandleResult {
        val path = deepLinkUri.uriWithoutQuery()
        return CanHandleResult(
            canHandle = PATHS.map { path.startsWith(it) }.contains(true),
            needsLogin = true
        )
    }

    /**
     * Returns the matching prefix itself, not the full path, so all links under one prefix share
     * an id. No PATHS entry is a prefix of another, so at most one can match. first throws
     * NoSuchElementException when none matches, so this needs a URI for which parse reported
     * canHandle.
     */
    override fun resolveId(deepLinkUri: Uri): String {
        val path = deepLinkUri.uriWithoutQuery()
        return PATHS.first { path.startsWith(it) }
    }

    /**
     * Checks branches top to bottom and returns the first hit. Null means the path matched no
     * branch or yielded no destination, for example a non-numeric id under FAQ_2 or an unknown
     * internal type.
     */
    override suspend fun resolve(
        context: Context,
        uri: Uri,
        requiresLogin: Boolean
    ): DeepLinkData? {
        val path = uri.uriWithoutQuery()
        return when {
            // The article, section and category prefixes extend HELP_CENTER_URL, so they must be
            // tested before the bare HELP_CENTER_URL branch below, which would otherwise take them
            // and open the start page.
            path.startsWith(prefix = "$HELP_CENTER_URL${zendeskData.articlePath}", ignoreCase = true) -> {
                // Example: for HELP_CENTER_URL + articlePath + "123/some-title", substringAfter
                // leaves "123/some-title" and split gives ["123", "some-title"], so the id is
                // "123". Later segments are ignored, and a path ending right after articlePath
                // gives [""].
                val articleId =
                    path.substringAfter("$HELP_CENTER_URL${zendeskData.articlePath}").split("/")
                if (articleId.isEmpty()) return null
                return when {
                    // With FAQ_2 available the id must parse as Long: "123" becomes 123L, while
                    // "abc" or an empty segment makes toLongOrNull return null and resolve returns
                    // null.
                    appConfigHolder.isFeatureAvailable(FAQ_2) -> {
                        // if an article id exists, it's directly the first item
                        articleId.first().toLongOrNull()?.let {
                            HelpCenterArticleScreen(
                                ArticleFragmentArgs(it).toBundle()
                            )
                        }
                    }
                    // Reached only when FAQ_2 is not reported available. The else case below
                    // passes the raw segment string unparsed to ZendeskFragmentArgs, so a
                    // non-numeric id still produces a FaqScreen. The same available, enabled, else
                    // order repeats in every branch below.
                    appConfigHolder.isFeatureEnabled(FAQ_2) -> {
                        buildMaintenanceDeeplink(
                            appConfigRepository = appConfigHolder,
                            context = context,
                            feature = FAQ_2
                        )
                    }
                    else -> {
                        // if an article id exists, it's directly the first item
                        FaqScreen(
                            ZendeskFragmentArgs(
                                sectionId = null,
                                articleId = articleId.first(),
                                categoryId = null
                            ).toBundle()
                        )
                    }
                }
            }
            // Same extraction as for articles but with sectionPath; the first segment becomes
            // sectionId.
            path.startsWith(prefix = "$HELP_CENTER_URL${zendeskData.sectionPath}", ignoreCase = true) -> {
                val sectionId =
                    path.substringAfter("$HELP_CENTER_URL${zendeskData.sectionPath}").split("/")
                if (sectionId.isEmpty()) return null
                when {
                    appConfigHolder.isFeatureAvailable(FAQ_2) -> {
                        // if a section id exists, it's directly the first item
                        sectionId.first().toLongOrNull()?.let {
                            // Sections and categories both open this list screen, told apart only
                            // by whether sectionId or categoryId is filled in the args. The
                            // toolbar title is the profile_contact_faq string in every case.
                            HelpCenterSectionsArticleListScreen(
                                HelpCenterSectionsAndArticlesFragmentArgs(
                                    toolbarTitle = textProvider.getString(R.string.profile_contact_faq),
                                    sectionId = it
                                ).toBundle()
                            )
                        }
                    }
                    appConfigHolder.isFeatureEnabled(FAQ_2) -> {
                        buildMaintenanceDeeplink(
                            appConfigRepository = appConfigHolder,
                            context = context,
                            feature = FAQ_2
                        )
                    }
                    else -> {
                        // if a section id exists, it's directly the first item
                        FaqScreen(
                            ZendeskFragmentArgs(
                                sectionId = sectionId.first(),
                                articleId = null,
                                categoryId = null
                            ).toBundle()
                        )
                    }
                }
            }
            // Same extraction again with categoryPath; the first segment becomes categoryId.
            path.startsWith(prefix = "$HELP_CENTER_URL${zendeskData.categoryPath}", ignoreCase = true) -> {
                val categoryId =
                    path.substringAfter("$HELP_CENTER_URL${zendeskData.categoryPath}").split("/")
                if (categoryId.isEmpty()) return null
                when {
                    appConfigHolder.isFeatureAvailable(FAQ_2) -> {
                        // if a category id exists, it's directly the first item
                        categoryId.first().toLongOrNull()?.let {
                            HelpCenterSectionsArticleListScreen(
                                HelpCenterSectionsAndArticlesFragmentArgs(
                                    toolbarTitle = textProvider.getString(R.string.profile_contact_faq),
                                    categoryId = it
                                ).toBundle()
                            )
                        }
                    }
                    appConfigHolder.isFeatureEnabled(FAQ_2) -> {
                        buildMaintenanceDeeplink(
                            appConfigRepository = appConfigHolder,
                            context = context,
                            feature = FAQ_2
                        )
                    }
                    else -> {
                        // if a category id exists, it's directly the first item
                        FaqScreen(
                            ZendeskFragmentArgs(
                                sectionId = null,
                                articleId = null,
                                categoryId = categoryId.first()
                            ).toBundle()
                        )
                    }
                }
            }
            // Covers the bare HELP_CENTER_URL, any other path under it that matched none of the
            // three branches above, and the start-page prefix. No id is read from the path.
            path.startsWith(
                prefix = HELP_CENTER_URL,
                ignoreCase = true
            ) || path.startsWith(
                prefix = HELP_CENTER_STARTPAGE_URL,
                ignoreCase = true
            ) -> when {
                // HelpCenterScreen is created without args.
                appConfigHolder.isFeatureAvailable(FAQ_2) -> HelpCenterScreen()
                appConfigHolder.isFeatureEnabled(FAQ_2) -> {
                    buildMaintenanceDeeplink(
                        appConfigRepository = appConfigHolder,
                        context = context,
                        feature = FAQ_2
                    )
                }
                else -> {
                    // All three ids are null, so the Zendesk screen gets no article, section or
                    // category to open.
                    FaqScreen(
                        ZendeskFragmentArgs(
                            sectionId = null,
                            articleId = null,
                            categoryId = null
                        ).toBundle()
                    )
                }
            }
            // Paths starting with zendeskData.deepLinkSectionPath reach this branch only if parse
            // accepted them, that is, if they also start with an entry of PATHS, and only if no
            // branch above matched.
            path.startsWith(
                prefix = zendeskData.deepLinkSectionPath,
                ignoreCase = true
            ) -> {
                when {
                    appConfigHolder.isFeatureAvailable(FAQ_2) -> {
                        // The id comes from deepLinkSectionPath itself, not from the URI, and is
                        // passed as categoryId. If that value is not a plain number, toLongOrNull
                        // gives null and resolve returns null.
                        zendeskData.deepLinkSectionPath.toLongOrNull()?.let {
                            HelpCenterSectionsArticleListScreen(
                                HelpCenterSectionsAndArticlesFragmentArgs(
                                    toolbarTitle = textProvider.getString(R.string.profile_contact_faq),
                                    categoryId = it
                                ).toBundle()
                            )
                        }
                    }
                    appConfigHolder.isFeatureEnabled(FAQ_2) -> {
                        buildMaintenanceDeeplink(
                            appConfigRepository = appConfigHolder,
                            context = context,
                            feature = FAQ_2
                        )
                    }
                    else -> {
                        FaqScreen(
                            ZendeskFragmentArgs(
                                sectionId = null,
                                articleId = null,
                                categoryId = zendeskData.deepLinkSectionPath
                            ).toBundle()
                        )
                    }
                }
            }
            // Opens the same fixed category as the branch above, taken from
            // zendeskData.deepLinkSectionPath; nothing after the prefix is read.
            path.startsWith(prefix = HELP_CENTER_GENERAL_CARDS_AND_CASH_URL, ignoreCase = true) -> {
                when {
                    appConfigHolder.isFeatureAvailable(FAQ_2) -> {
                        zendeskData.deepLinkSectionPath.toLongOrNull()?.let {
                            HelpCenterSectionsArticleListScreen(
                                HelpCenterSectionsAndArticlesFragmentArgs(
                                    toolbarTitle = textProvider.getString(R.string.profile_contact_faq),
                                    categoryId = it
                                ).toBundle()
                            )
                        }
                    }
                    appConfigHolder.isFeatureEnabled(FAQ_2) -> {
                        buildMaintenanceDeeplink(
                            appConfigRepository = appConfigHolder,
                            context = context,
                            feature = FAQ_2
                        )
                    }
                    else -> {
                        FaqScreen(
                            ZendeskFragmentArgs(
                                sectionId = null,
                                articleId = null,
                                categoryId = zendeskData.deepLinkSectionPath
                            ).toBundle()
                        )
                    }
                }
            }
            // This prefix is compared case-sensitively, unlike the prefix branches above.
            path.startsWith(prefix = HELP_CENTER_SECURITY_TIPS_URL) -> when {
                appConfigHolder.isFeatureAvailable(FAQ_2) -> {
                    // Opens the fixed article zendeskData.securityHintArticleId. Under FAQ_2 it
                    // must parse as Long; the else case passes it on as a string.
                    zendeskData.securityHintArticleId.toLongOrNull()?.let {
                        HelpCenterArticleScreen(
                            ArticleFragmentArgs(it).toBundle()
                        )
                    }
                }
                appConfigHolder.isFeatureEnabled(FAQ_2) -> {
                    buildMaintenanceDeeplink(
                        appConfigRepository = appConfigHolder,
                        context = context,
                        feature = FAQ_2
                    )
                }
                else -> {
                    FaqScreen(
                        ZendeskFragmentArgs(
                            sectionId = null,
                            articleId = zendeskData.securityHintArticleId,
                            categoryId = null
                        ).toBundle()
                    )
                }
            }
            // Example: "/helpCenter/articles/42" gives ["articles", "42"]. "/helpCenter/articles"
            // gives one segment and returns null, and "/helpCenter/articles/" gives ["articles",
            // ""] and fails the blank check. Segments after the id are ignored.
            path.startsWith(prefix = HELP_CENTER_INTERNAL_URL) -> {
                val pathSegments = path.substringAfter(HELP_CENTER_INTERNAL_URL).split("/")
                if (pathSegments.count() < 2) return null

                val internalPathType = pathSegments[0]
                val internalPathId = pathSegments[1]
                if (internalPathType.isBlank() || internalPathId.isBlank()) return null
                // Type names match exactly and case-sensitively, so any other type, such as
                // "Articles", resolves to null.
                when (internalPathType) {
                    "articles" -> when {
                        appConfigHolder.isFeatureAvailable(FAQ_2) -> {
                            internalPathId.toLongOrNull()?.let {
                                // Every internal route sets navigateBackToStartPage to true in
                                // both the FAQ_2 and Zendesk args. The web-style branches above
                                // leave it at its default.
                                HelpCenterArticleScreen(
                                    ArticleFragmentArgs(
                                        articleId = it,
                                        navigateBackToStartPage = true
                                    ).toBundle()
                                )
                            }
                        }
                        appConfigHolder.isFeatureEnabled(FAQ_2) -> {
                            buildMaintenanceDeeplink(
                                appConfigRepository = appConfigHolder,
                                context = context,
                                feature = FAQ_2
                            )
                        }
                        else -> {
                            FaqScreen(
                                ZendeskFragmentArgs(
                                    sectionId = null,
                                    articleId = internalPathId,
                                    categoryId = null,
                                    navigateBackToStartPage = true
                                ).toBundle()
                            )
                        }
                    }
                    "sections" -> when {
                        appConfigHolder.isFeatureAvailable(FAQ_2) -> {
                            internalPathId.toLongOrNull()?.let {
                                HelpCenterSectionsArticleListScreen(
                                    HelpCenterSectionsAndArticlesFragmentArgs(
                                        toolbarTitle = textProvider.getString(R.string.profile_contact_faq),
                                        sectionId = it,
                                        navigateBackToStartPage = true
                                    ).toBundle()
                                )
                            }
                        }
                        appConfigHolder.isFeatureEnabled(FAQ_2) -> {
                            buildMaintenanceDeeplink(
                                appConfigRepository = appConfigHolder,
                                context = context,
                                feature = FAQ_2
                            )
                        }
                        else -> {
                            FaqScreen(
                                ZendeskFragmentArgs(
                                    sectionId = internalPathId,
                                    articleId = null,
                                    categoryId = null,
                                    navigateBackToStartPage = true
                                ).toBundle()
                            )
                        }
                    }
                    "categories" -> when {
                        appConfigHolder.isFeatureAvailable(FAQ_2) -> {
                            internalPathId.toLongOrNull()?.let {
                                HelpCenterSectionsArticleListScreen(
                                    HelpCenterSectionsAndArticlesFragmentArgs(
                                        toolbarTitle = textProvider.getString(R.string.profile_contact_faq),
                                        categoryId = it,
                                        navigateBackToStartPage = true
                                    ).toBundle()
                                )
                            }
                        }
                        appConfigHolder.isFeatureEnabled(FAQ_2) -> {
                            buildMaintenanceDeeplink(
                                appConfigRepository = appConfigHolder,
                                context = context,
                                feature = FAQ_2
                            )
                        }
                        else -> {
                            FaqScreen(
                                ZendeskFragmentArgs(
                                    sectionId = null,
                                    articleId = null,
                                    categoryId = internalPathId,
                                    navigateBackToStartPage = true
                                ).toBundle()
                            )
                        }
                    }
                    else -> null
                }
            }
            else -> null
        }
    }

    companion object {
        /**
         * Prefixes used only by parse and resolveId. A new prefix handled in resolve must also be
         * listed here, or parse rejects the link before resolve runs.
         */
        private val PATHS = listOf(
            HELP_CENTER_URL,
            HELP_CENTER_GENERAL_CARDS_AND_CASH_URL,
            HELP_CENTER_STARTPAGE_URL,
            HELP_CENTER_SECURITY_TIPS_URL,
            HELP_CENTER_INTERNAL_URL
        )
    }
}
