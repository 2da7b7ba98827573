package de.talrato.c24.insights.delegates

import de.talrato.c24.base.adapter.DiffItem

/** The placeholder the pie chart tile shows while its data loads. */
class PieChartTileSkeleton : DiffItem {
    override fun isItemTheSame(obj: Any?): Boolean = obj is PieChartTileSkeleton

    override fun equals(other: Any?): Boolean = other is PieChartTileSkeleton

    override fun hashCode(): Int = PieChartTileSkeleton::class.java.hashCode()
}
