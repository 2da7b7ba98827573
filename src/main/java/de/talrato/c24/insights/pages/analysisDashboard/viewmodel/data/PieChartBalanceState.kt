/*
 * Optional title and subtitle for the pie chart balance, both null by default.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data

class PieChartBalanceState(
    val title: String? = null,
    val subtitle: String? = null
)
