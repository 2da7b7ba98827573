/*
 * Describes one more-tab entry found by search: a feature key that identifies it, plus its title
 * and icon data.
 */
package de.talrato.c24.base.globalsearch.data

import de.talrato.c24.base.components.quickActions.QuickAction

data class MoreTabItem(
    val featureKey: GlobalSearchMoreTabFeatureKey,
    val title: String,
    val iconBackground: Int,
    val quickActionIconType: QuickAction,
) : GlobalSearchItem() {

    override fun toString(): String =
        "MoreTab(featureKey=$featureKey, title=$title, iconBackground=$iconBackground, " +
            "quickActionIconType=$quickActionIconType)"
}
