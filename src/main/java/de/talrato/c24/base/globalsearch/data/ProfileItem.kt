/*
 * Describes one profile setting found by search: its feature key, its title and its Font Awesome
 * icon, printed with a Profile prefix.
 */
package de.talrato.c24.base.globalsearch.data

import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

data class ProfileItem(
    val featureKey: GlobalSearchProfileFeatureKey,
    val title: String,
    val icon: FontAwesomeIcon,
) : GlobalSearchItem() {

    override fun toString(): String = "Profile(featureKey=$featureKey, title=$title, icon=$icon)"
}
