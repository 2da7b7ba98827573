/*
 * A singleton that forwards inflation of the pie chart skeleton tile binding to its generated
 * inflate, taking a nullable parent and an attach flag.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateAnalysisDashboardPieChartSkeletonTileBinding

object PieChartSkeletonTileInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateAnalysisDashboardPieChartSkeletonTileBinding by DelegateAnalysisDashboardPieChartSkeletonTileBinding::inflate
