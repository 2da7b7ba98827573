/*
 * Display state of one year: its label, mutable expanded and animate flags, and an optional month
 * list defaulting to null.
 */
package de.talrato.c24.account.pages.interestCenter.main.viewModel

import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterOverviewMonth

data class InterestCenterDataManagerYearState(
    val year: String,
    var expanded: Boolean,
    var animate: Boolean,
    val monthlyList: List<InterestCenterOverviewMonth>? = null
)
