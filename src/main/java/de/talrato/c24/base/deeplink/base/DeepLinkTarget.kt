package de.talrato.c24.base.deeplink.base

import de.c24.bankapp.R

/**
 * Tabs and screens a deep link is opened above: the listed targets are put on the back stack in
 * order before the link's own screen, so back leads through them. [id] is the navigation graph
 * of the target.
 */
enum class DeepLinkTarget(val id: Int) {
    HOME(R.id.nav_graph_banking),
    MORE(R.id.nav_graph_more),
    SAVINGS_RULES(R.id.nav_graph_savings_rules),
    CASHBACK_OVERVIEW(R.id.nav_graph_cashback_overview),
}
