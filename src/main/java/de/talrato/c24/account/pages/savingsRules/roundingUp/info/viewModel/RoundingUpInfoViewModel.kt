/*
 * Backs the rounding-up intro page by turning its three user actions into navigation. Next opens
 * rule creation through AccountNavigator. The info button opens the contact bottom sheet for a
 * help-centre article, and back pops the app back stack. The class holds no state beyond the
 * injected collaborators.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.info.viewModel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.navigation.showContactBottomSheet
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData

class RoundingUpInfoViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val accountNavigationDelegate: AccountNavigator,
    private val zendeskData: ZendeskData,
    private val helpCenterNavigationHelper: ContactBottomSheetNavigator,
) : BasePageViewModel(app), RoundingUpInfoActions {

    /**
     * Overrides the base class's tracking property with this page's fixed screen identifier.
     */
    override var trackingScreen: String = "roundingUpCreationIntro"

    /**
     * Nothing is set up on creation, because the page has no data to load.
     */
    override fun onCreate(savedInstanceState: Bundle) {
    }

    override fun onNextClicked() {
        accountNavigationDelegate.navigateToRoundingUpRuleCreation()
    }

    /**
     * The article shown comes from ZendeskData's roundingUpRulesArticleId.
     */
    override fun onInfoClicked() {
        helpCenterNavigationHelper.showContactBottomSheet(
            zendeskData.roundingUpRulesArticleId,
        )
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }
}
