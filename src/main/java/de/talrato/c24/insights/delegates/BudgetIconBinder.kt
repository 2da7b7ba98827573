/*
 * Pairs budgets with icon views by index and gives each paired view an icon, a fill and a colour
 * taken from the budget's text amounts. Budgets past the last view are skipped, and views past the
 * last budget keep their current state.
 */
package de.talrato.c24.insights.delegates

import de.c24.bankapp.R
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.insights.data.budgets.BudgetEntity
import de.talrato.c24.insights.views.BudgetIconView
import kotlin.math.abs

/**
 * Binds budgets into the budget icon views of a tile. (Source form of BudgetIconBinder.java.)
 */
object BudgetIconBinder {

    @JvmStatic
    fun bindBudgetIcons(budgets: List<BudgetEntity>, iconViews: List<BudgetIconView>) {
        budgets.forEachIndexed { index, budget ->
            val budgetIconView = iconViews.getOrNull(index) ?: return@forEachIndexed
            budgetIconView.visibility = android.view.View.VISIBLE
            // Text that does not parse counts as 0.0, which gives no fill and green.
            val remaining = budget.amountRemaining.toDoubleOrNull() ?: 0.0
            val absRemaining = abs(remaining)
            val limit = budget.limit.toDoubleOrNull() ?: 0.0
            // Progress on a 0..1000 scale, capped once the limit is reached
            val progress = when {
                absRemaining == 0.0 -> 0
                // Example: remaining -50 and limit 200 give 50 / 200 * 1000 = 250, drawn red. A
                // zero limit never reaches the division, because any non-zero remainder lands here
                // first.
                absRemaining >= limit -> 1000
                else -> ((absRemaining / limit) * 1000).toInt()
            }
            val color = if (remaining >= 0.0) R.color.gradientGreen70 else R.color.analysis_red
            budgetIconView.update(
                icon = budget.iconCode ?: FontAwesomeIcon.UTENSILS.code,
                progress = progress,
                colorRes = color,
            )
        }
    }
}
