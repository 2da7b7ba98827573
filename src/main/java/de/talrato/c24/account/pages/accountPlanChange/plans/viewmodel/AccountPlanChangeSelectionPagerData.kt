/*
 * Holds what one page of the plan-selection pager shows: a title, a styled amount text, an integer
 * header picture value and four colours for the gradient ends, highlight and icon.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

import android.text.SpannedString

import de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionColor

data class AccountPlanChangeSelectionPagerData(
    val title: String,
    val amount: SpannedString,
    val headerPicture: Int,
    val gradientFrom: SellingPropositionColor,
    val gradientTo: SellingPropositionColor,
    val highlightColor: SellingPropositionColor,
    val iconColor: SellingPropositionColor
)

/**
 * The name the page header binder uses for this data.
 */
typealias PlanPageData = AccountPlanChangeSelectionPagerData
