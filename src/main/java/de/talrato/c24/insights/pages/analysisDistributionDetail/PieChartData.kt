/*
 * Holds a category icon name, which may be null, a percentage and the related cash flow.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail

import de.talrato.c24.insights.data.analysis.data.CashFlow

data class PieChartData(val categoryIconName: String?, val percentage: Float, val cashFlow: CashFlow)
