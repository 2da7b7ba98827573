/*
 * Pushes the page's swipe position into its benefit rows. At set positions it copies every
 * AccountBenefitData row with the position as its offset and submits the new list. Once the
 * adapter commits the list, it refreshes the item decorations through RecyclerViewPostAction.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.transformer

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import de.c24.bankapp.R
import de.talrato.c24.account.pages.accountPlanChange.plans.adapter.AccountBenefitData
import de.talrato.c24.account.pages.accountPlanChange.plans.adapter.PlansAdapter

import kotlin.math.abs

class PlanPageTransformer : ViewPager2.PageTransformer {
    /**
     * Uses exact float matching, so only positions that hit a step exactly, such as 0.4f, cause a
     * resubmit; 0.35f is skipped.
     */
    private val scaleSteps = listOf(0f, 0.2f, 0.4f, 0.6f, 0.8f, 1f)

    override fun transformPage(page: View, position: Float) {
        val absPosition = abs(position)
        if (absPosition in scaleSteps) {
            page.findViewById<RecyclerView>(R.id.recyclerView)?.let { recyclerView ->
                (recyclerView.adapter as? PlansAdapter)?.let { adapter ->
                    recyclerView.itemAnimator = null
                    val list = adapter.getItems().map { item ->
                        if (item is AccountBenefitData) {
                            // Keeps the sign, so pages on either side get opposite offsets, such
                            // as -0.2 and 0.2.
                            item.copy(offset = position)
                        } else {
                            item
                        }
                    }
                    // refresh the item decorations once the new list is committed
                    adapter.submitList(list, RecyclerViewPostAction(recyclerView))
                }
            }
        }
    }
}
