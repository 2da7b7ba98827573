/*
 * Builds the plan pager once a non-empty page list arrives; a null value or an empty list leaves
 * the views untouched. A new PlanSelectionPagerAdapter is stored on the fragment and set on the
 * view pager. The skeleton is then hidden, the tabs are shown, and TabLayoutMediator binds tabs
 * configured by PlanTabConfigurationStrategy to the pages.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import android.os.Build
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayoutMediator
import de.talrato.c24.account.databinding.SecurityTabsBinding
import de.talrato.c24.account.pages.accountPlanChange.plans.adapter.PlanSelectionPagerAdapter
import de.talrato.c24.account.pages.accountPlanChange.plans.transformer.PlanPageTransformer
import de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel.SelectionPages

class PagesUpdateCollector(
    private val fragment: AccountPlanChangeSelectionFragment,
    private val binding: SecurityTabsBinding
) : suspend (SelectionPages?) -> Unit {
    override suspend fun invoke(value: SelectionPages?) {
        when {
            // Every emission with data replaces the adapter and attaches a new mediator, so
            // repeated emissions rebuild the pager rather than update it.
            value?.data.isNullOrEmpty().not() -> {
                fragment.adapter = PlanSelectionPagerAdapter(
                    fragment = fragment,
                    propositions = value?.data ?: emptyList(),
                    promoDate = value?.promoDate
                )

                binding.viewPager.setPageTransformer(PlanPageTransformer())
                // On Android Q (API 29) and below, window insets on the root go to
                // PagerInsetsDispatcher, which receives the same page list.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    ViewCompat.setOnApplyWindowInsetsListener(
                        binding.root,
                        PagerInsetsDispatcher(
                            binding,
                            value?.data ?: emptyList(),
                            fragment
                        )
                    )
                }

                binding.viewPager.apply {
                    isVisible = true
                    adapter = fragment.adapter
                }

                binding.customToolbar.setTabLayoutVisible(true)
                binding.skeletonLayout.root.isGone = true

                TabLayoutMediator(
                    binding.customToolbar.tabLayout,
                    binding.viewPager,
                    PlanTabConfigurationStrategy(value?.data ?: emptyList())
                ).attach()
            }
        }
    }
}
