/*
 * Binds a BudgetRowDelegateData item into a BudgetRowBinding. A click listener is set once per
 * holder, and each bind colours the progress bar, amount and icon green or red by the sign of the
 * balance. It then fills in the texts and the blur state.
 */
package de.talrato.c24.insights.delegates

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.data.AmountSign
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.insights.databinding.BudgetRowBinding
import kotlin.math.abs

class CategoryHeaderTileBinder(
  private val onClick: ((String) -> Unit)?,
) : (AdapterDelegateViewBindingViewHolder<BudgetRowDelegateData, BudgetRowBinding>) -> Unit by({ holder ->
  val binding = holder.binding
  /**
   * The listener reads holder.item when the click happens, so it reports the budget id of the row
   * bound at that moment; with a null onClick, clicks do nothing.
   */
  binding.root.setDebouncedClickAction {
    onClick?.invoke(holder.item.budgetId)
  }
  holder.bind {
    // Only clickable rows get a visible accent ripple; the others get a transparent one.
    binding.root.rippleColor = ColorStateList.valueOf(
      ContextCompat.getColor(holder.context, if (holder.item.isClickable) R.color.color_accent_alpha_10 else R.color.transparent)
    )
    // Zero counts as income, so a zero balance shows green with the healthy text.
    val isIncome = holder.item.balance >= 0
    val amount = holder.item.balance
    val amountOrProgressColor = if (isIncome) R.color.gradientGreen70 else R.color.analysis_red
    val absAmount = abs(amount)
    val budgetLimit = holder.item.limit
    // progress in per mille of the budget limit, capped at 1000
    val progress = if (absAmount == 0.0) {
      // The branches are checked in order, so the division runs only when 0 < amount < limit. For
      // example, -250 against a 1000 limit gives 250, and -1200 gives 1000.
      0
    } else if (absAmount >= budgetLimit) {
      1000
    } else {
      (absAmount / budgetLimit * 1000).toInt()
    }
    val progressBgColor = if (isIncome) R.color.successSecondary else R.color.errorSecondary
    binding.progressBar.setProgress(progress)
    binding.progressBar.progressTintList = ContextCompat.getColorStateList(holder.context, amountOrProgressColor)
    binding.progressBar.progressBackgroundTintList = ContextCompat.getColorStateList(holder.context, progressBgColor)

    val category = holder.item.name
    val limit = holder.item.limit.formatCurrency()
    val incomeOrExpense = ContextCompat.getColor(holder.context, amountOrProgressColor)

    binding.availableAmount.textColor = incomeOrExpense
    binding.availableAmount.text = amount.formatCurrency(sign = (if (isIncome) null else AmountSign.NEGATIVE))
    binding.budgetName.text = category
    // The healthy or exceeded text is chosen by the sign of the balance, not by comparing the
    // balance with the limit.
    binding.availableAmountSubtitle.text = if (isIncome) holder.context.getString(R.string.budget_limit_healthy, limit) else holder.context.getString(R.string.budget_limit_exceeded, limit)
    // Falls back to the utensils code when the item has no icon, and reuses the bar's per-mille
    // progress and colour.
    binding.budgetIcon.update(
      icon = holder.item.iconCode ?: FontAwesomeIcon.UTENSILS.code,
      progress = progress,
      colorRes = amountOrProgressColor

    )

    // Blur is set on every bind, so a recycled row takes the current item's setting.
    binding.availableAmount.setBlurModeEnabled(holder.item.isBlurEnabled)
    binding.availableAmountSubtitle.setBlurModeEnabled(holder.item.isBlurEnabled)
  }
})
