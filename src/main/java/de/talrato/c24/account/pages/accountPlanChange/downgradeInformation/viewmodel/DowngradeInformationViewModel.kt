/*
 * Turns the navigation arguments of the downgrade information screen into a display state and
 * handles the screen's three user actions. onCreate must run first: it copies the arguments into
 * private fields, builds the subtitle and splits the consequences into a highlighted one and a
 * list, publishing the result once through state. onNextButtonClicked later reads those fields to
 * navigate on to the plan change card. onContinue opens the contact sheet, and onBackPressed pops
 * the back stack.
 */
package de.talrato.c24.account.pages.accountPlanChange.downgradeInformation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.accountPlanChange.downgradeInformation.AccountPlanChangeDowngradeInformationFragmentArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import de.talrato.c24.base.navigation.invokeIfAllNotNull
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.navigation.showContactBottomSheet
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import kotlinx.coroutines.flow.MutableStateFlow

class DowngradeInformationViewModel(
    app: Application,
    private val zendeskData: ZendeskData,
    private val accountNavigationDelegate: AccountNavigator,
    private val navigationDelegate: AppNavigator,
    private val helpCenterNavigationHelper: ContactBottomSheetNavigator
) : BasePageViewModel(app), DowngradeInformationCallbacks {

    /**
     * Null until onCreate runs, so the screen has nothing to show before then.
     */
    val state = MutableStateFlow<AccountPlanChangeDowngradeInformationState?>(null)
    private var accountPlan: AccountPlan? = null
    private var requiredConsents: RequiredConsents? = null
    private var entryPoint: AccountPlanChangeEntryPoint? = null
    private var dateString: String = ""
    private var consequences: List<String>? = null
    private var downgradeTitle: String = ""

    override fun onContinue() {
        helpCenterNavigationHelper.showContactBottomSheet(zendeskData.accountPlanChangeArticleId)
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    override fun onCreate(bundle: Bundle) {
        val args = AccountPlanChangeDowngradeInformationFragmentArgs.fromBundle(bundle)

        downgradeTitle = args.accountUpgradeUuid
        accountPlan = args.selectedAccountPlan
        dateString = args.dateOfChange
        consequences = args.nameSuggestions.toList()
        entryPoint = args.changeType
        requiredConsents = args.requiredConsents

        // The change date arrives as yyyy-MM-dd and is reformatted to dd.MM.yyyy before it is
        // placed into the subtitle string.
        val subTitle = getApp().getString(
            R.string.account_plan_change_downgrade_information_date_information,
            dateString.parseDateWithPattern("yyyy-MM-dd")
                ?.let { formatGermanDate("dd.MM.yyyy", it) }.toString()
        )

        // Consequences with a warning icon are shown separately as the highlighted info tile
        val consequencesTiles = args.downgradeConsequences
        // Example: icons [triangle, X, triangle] leave only X in this list, while the highlighted
        // value below is the first triangle; the second triangle appears in neither.
        val parsedConsequenceTiles = consequencesTiles.filter {
            it.icon != FontAwesomeIcon.EXCLAMATION_TRIANGLE.code
        }

        val highlightedConsequence = consequencesTiles.firstOrNull {
            it.icon == FontAwesomeIcon.EXCLAMATION_TRIANGLE.code
        }

        // Sets the state only while it is still null, so a repeated onCreate keeps the state that
        // was already built.
        state.compareAndSet(
            null,
            AccountPlanChangeDowngradeInformationState(subTitle, parsedConsequenceTiles, highlightedConsequence)
        )
    }

    override fun onNextButtonClicked() {
        viewModelScope.launchSingleJob {
            // The three fields checked here are set only in onCreate; requiredConsents is not
            // among them and is passed to navigation as it stands, possibly null.
            invokeIfAllNotNull(
                accountPlan,
                consequences,
                entryPoint
            ) { plan, names, type ->
                accountNavigationDelegate.navigateToAccountPlanChangeCard(
                    downgradeTitle,
                    plan,
                    dateString,
                    names,
                    type,
                    requiredConsents
                )
            }
        }
    }
}
