/*
 * Data class carrying a single headline string as a header item.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.adapter

import de.talrato.c24.base.delegates.header.HeaderItem

data class AccountPlanChangeSelectionHeadlineType(val headline: String) : HeaderItem
