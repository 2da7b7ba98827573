/*
 * Reacts to ViewPager page changes on the cashback main screen and ignores scroll events. When a
 * page is selected, it logs the tab and sends a screen-view event for the overview or partner tab.
 * It then stores the tab as the view model's currentTab, which CashbackMainFragment reads to
 * select that tab again on resume.
 */
package de.talrato.c24.account.pages.cashback.main

import androidx.viewpager.widget.ViewPager

import de.talrato.c24.account.pages.cashback.main.viewmodel.CashbackMainData
import de.talrato.c24.account.pages.cashback.main.viewmodel.CashbackMainViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackScreenView
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.enums.CashbackTabFragmentTypes

class CashbackPageChangeListener(
    private val viewModel: CashbackMainViewModel,
    private val tabs: CashbackMainData
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        val selectedTab = tabs.pages[position]
        AccountScreenUtils.logInfo(
            viewModel,
            "CashbackMainViewModel: selected tab ${selectedTab?.name}"
        )
        // Tracking fires only when the tab actually changes, so selecting the current tab again
        // records no second view. A null page entry is logged but never stored as currentTab.
        if (viewModel.currentTab != selectedTab) {
            when (selectedTab) {
                CashbackTabFragmentTypes.Overview -> {
                    trackScreenView(viewModel.tracker, "cashbackPointsAccount")
                }
                CashbackTabFragmentTypes.Partner -> {
                    trackScreenView(viewModel.tracker, "cashbackPartnerList")
                }
                else -> {
                }
            }
            selectedTab?.let { viewModel.currentTab = it }
        }
    }
}
