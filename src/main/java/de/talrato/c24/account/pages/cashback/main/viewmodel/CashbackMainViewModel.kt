/*
 * Parses the cashback screen's arguments once in onCreate. It exposes the back-button flag and the
 * tab data as LiveData, and keeps the selected tab, the deep-link flag and a tracking name as
 * plain properties. The tracking name is set last, from currentTab, so it follows any tab named in
 * the arguments.
 */
package de.talrato.c24.account.pages.cashback.main.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.cashback.main.CashbackMainFragmentArgsParser
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.enums.CashbackTabFragmentTypes
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import org.koin.core.component.get

class CashbackMainViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val bankAccountRepository: BankAccountRepository
) : BasePageViewModel(app) {

    /**
     * Assigned only at the end of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var trackingScreen: String

    /**
     * Copied from comesFromDeeplink; navigateBack uses it to choose between popping the back stack
     * and returning to the bank account overview.
     */
    var preselected: Boolean = false

    /**
     * Stays Overview unless the arguments name a selected tab.
     */
    var currentTab: CashbackTabFragmentTypes = CashbackTabFragmentTypes.Overview

    private val tabsData = MutableLiveData<CashbackMainData>()
    val tabs: LiveData<CashbackMainData> = tabsData

    private val hasBackButtonData = MutableLiveData<Boolean>()
    val hasBackButton: LiveData<Boolean> = hasBackButtonData

    override fun onCreate(args: Bundle) {
        val parsedArgs = CashbackMainFragmentArgsParser.parseArgs(args)

        hasBackButtonData.value = parsedArgs.hasBackButton

        // hide the tabs that are not active
        val pages = mutableListOf<CashbackTabFragmentTypes?>()
        // Iterates enum values in declaration order, so pages keeps that order. Overview maps to
        // FeatureEnum.Cashback and Partner to FeatureEnum.CashbackPartnerList, the same features
        // the pager adapter checks for blocking.
        CashbackTabFragmentTypes.values().forEach {
            val isVisible = when (it) {
                CashbackTabFragmentTypes.Overview ->
                    get<AppConfigRepository>().isFeatureVisible(
                        FeatureEnum.Cashback,
                    )
                CashbackTabFragmentTypes.Partner ->
                    get<AppConfigRepository>().isFeatureVisible(
                        FeatureEnum.CashbackPartnerList,
                    )
            }
            if (!isVisible) pages.add(it)
        }

        tabsData.value = CashbackMainData(pages, parsedArgs.preselectedPartner)

        parsedArgs.selectedTab?.let {
            currentTab = it
        }

        preselected = parsedArgs.comesFromDeeplink

        // Example: a selectedTab of Partner in the arguments gives "cashbackPartnerList"; with no
        // selectedTab, currentTab stays Overview and gives "cashbackPointsAccount".
        trackingScreen = when (currentTab) {
            CashbackTabFragmentTypes.Partner -> "cashbackPartnerList"
            CashbackTabFragmentTypes.Overview -> "cashbackPointsAccount"
        }
    }
}
