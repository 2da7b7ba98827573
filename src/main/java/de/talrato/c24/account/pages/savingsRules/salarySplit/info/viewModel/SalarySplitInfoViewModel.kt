/*
 * Handles the salary split info page's user actions by delegating to navigators. Closing the info
 * moves on to salary split rule creation. The link opens the contact bottom sheet for the
 * configured help article ID. Back pops the back stack.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.info.viewModel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData

class SalarySplitInfoViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val accountNavigationDelegate: AccountNavigator,
    private val zendeskData: ZendeskData,
    private val helpCenterNavigationHelper: ContactBottomSheetNavigator,
) : BasePageViewModel(app), SalarySplitInfoListener {

    /**
     * Name under which this page is reported for tracking; it overrides the base page's value.
     */
    override var trackingScreen: String = "salarySplitCreationIntro"

    /**
     * Nothing is restored from the saved state, because the page keeps no state of its own.
     */
    override fun onCreate(savedInstanceState: Bundle) {}

    override fun onInfoClosed() {
        accountNavigationDelegate.navigateToSalarySplitRuleCreation()
    }

    /**
     * The article ID is read from zendeskData on each click rather than cached here.
     */
    override fun onLinkClicked() {
        helpCenterNavigationHelper.showContactBottomSheet(
            articleId = zendeskData.salarySplitInformationArticleId
        )
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }
}
