/*
 * Supplies the cashback pager's fragments and tab titles from the page list in CashbackMainData.
 * For each position, getItem checks that tab's feature in AppConfigRepository, which it looks up
 * through Koin's global context. It then returns either the tab's real fragment or a
 * MaintenanceViewPagerFragment whose arguments carry the maintenance state for that feature.
 * Count, items and titles all read the same list, so positions line up across them.
 */
package de.talrato.c24.account.pages.cashback.main.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import de.talrato.c24.account.pages.cashback.main.viewmodel.CashbackMainData
import de.talrato.c24.account.pages.cashback.overview.CashbackOverviewFragment
import de.talrato.c24.account.pages.cashback.partners.CashbackPartnerOverviewFragment
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.enums.CashbackTabFragmentTypes
import de.talrato.c24.base.maintenance.MaintenanceViewPagerFragment
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.maintenance.enums.FeatureInformation
import org.koin.core.context.GlobalContext

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page reaches RESUMED. The state-saving
 * base class may destroy off-screen fragments and call getItem again later, so getItem builds a
 * new instance on each call.
 */
class CashbackMainPagerAdapter(
    manager: FragmentManager,
    private val context: Context,
    private val cashbackMainData: CashbackMainData
) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = cashbackMainData.pages.size

    override fun getItem(position: Int): Fragment {
        // An index past the end or a null entry in pages falls through to the elvis below, which
        // yields a MaintenanceViewPagerFragment with no arguments.
        return cashbackMainData.pages.getOrNull(position)?.let {
            when (it) {
                CashbackTabFragmentTypes.Overview -> {
                    val appConfigRepository = GlobalContext.get().get<AppConfigRepository>()
                    // The block check runs on every getItem call, so a page rebuilt later gets the
                    // result of a fresh check.
                    if (appConfigRepository.isFeatureBlocked(
                            FeatureEnum.Cashback,
                        )
                    ) {
                        val featureInformation: FeatureInformation = appConfigRepository.getFeatureInformation(
                            FeatureEnum.Cashback,
                        )
                        MaintenanceViewPagerFragment().apply {
                            // The Context passed here is resolved from Koin, not taken from the
                            // adapter's own context field.
                            arguments = AccountScreenUtils.buildMaintenanceState(
                                GlobalContext.get().get<Context>(),
                                FeatureEnum.Cashback,
                                featureInformation,
                            ).toBundle()
                        }
                    } else CashbackOverviewFragment()
                }
                CashbackTabFragmentTypes.Partner -> {
                    val appConfigRepository = GlobalContext.get().get<AppConfigRepository>()
                    // Same pattern as the Overview branch, but keyed on
                    // FeatureEnum.CashbackPartnerList.
                    if (appConfigRepository.isFeatureBlocked(
                            FeatureEnum.CashbackPartnerList,
                        )
                    ) {
                        val featureInformation: FeatureInformation = appConfigRepository.getFeatureInformation(
                            FeatureEnum.CashbackPartnerList,
                        )
                        MaintenanceViewPagerFragment().apply {
                            arguments = AccountScreenUtils.buildMaintenanceState(
                                GlobalContext.get().get<Context>(),
                                FeatureEnum.CashbackPartnerList,
                                featureInformation,
                            ).toBundle()
                        }
                    } else CashbackPartnerOverviewFragment()
                }
            }
        } ?: MaintenanceViewPagerFragment()
    }

    /**
     * Returns null for an out-of-range position or a null entry; otherwise it resolves the tab's
     * string resource with the adapter's context.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return cashbackMainData.pages.getOrNull(position)?.titleRes?.let { context.getString(it) }
    }
}
