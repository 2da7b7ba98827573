package de.talrato.c24.insights.delegates

import de.talrato.c24.base.adapter.DiffItem

/** The placeholder the budgets tile shows while its data loads. */
class BudgetsTileSkeleton : DiffItem {
    override fun isItemTheSame(obj: Any?): Boolean = obj is BudgetsTileSkeleton

    override fun equals(other: Any?): Boolean = other is BudgetsTileSkeleton

    override fun hashCode(): Int = BudgetsTileSkeleton::class.java.hashCode()
}
