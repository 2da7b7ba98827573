/*
 * Builds the help-center page address from navigation arguments and publishes it, with load and
 * special-article flags, through LiveData the page observes. onCreate must run before url is read.
 * It takes the platform base URL from app configuration and appends an article, section or
 * category path. The collaborators exposed as public properties are what the action classes in
 * this package call into.
 */
package de.talrato.c24.base.pages.zendesk.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.ZendeskFragmentArgs
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.deeplink.DeepLinkHandler

class ZendeskViewModel(
    app: Application,
    private val zendeskData: ZendeskData,
    private val appConfigHolder: AppConfigRepository,
    val intentUtil: FileShareHelper,
    val deepLinkHandler: DeepLinkHandler,
    val helpCenterNavigationHelper: ContactBottomSheetNavigator,
) : BasePageViewModel(app) {

    /**
     * Stays uninitialized until onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var url: String

    var openExternally = false

    val pageUrl: MutableLiveData<String> = MutableLiveData()
    val loadFinished: MutableLiveData<Boolean> = MutableLiveData()
    val isSpecialArticle: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorState: MutableLiveData<de.talrato.c24.base.lifecycle.ConsumableValue<String>> = MutableLiveData()


    override fun onCreate(arguments: Bundle) {
        val args = ZendeskFragmentArgs.fromBundle(arguments)
        url = appConfigHolder.getPlatform()
        // The first non-null id wins, in the order article, section, category; with none, the page
        // URL is the base URL alone.
        val uriPath = when {
            args.articleId != null -> "${zendeskData.articlePath}${args.articleId}"
            args.sectionId != null -> "${zendeskData.sectionPath}${args.sectionId}"
            args.categoryId != null -> "${zendeskData.categoryPath}${args.categoryId}"
            else -> ""
        }
        if (uriPath.contains("${zendeskData.articlePath}${zendeskData.cashBackPartnersArticleId}")) {
            isSpecialArticle.value = true
        }
        loadFinished.value = true
        pageUrl.value = "${url}$uriPath"
        // HelpCenterLaunchAction reads this to set the contact sheet's enabled state.
        openExternally = args.navigateBackToStartPage
    }
}
