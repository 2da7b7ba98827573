/*
 * NavOptions builder lambda that pops up to the nav_graph destination and then applies the enter
 * and exit slides from SlideInLeftAnimationBuilder.
 */
package de.talrato.c24.base.navigation

import androidx.navigation.NavOptionsBuilder
import de.c24.bankapp.R

internal object PopUpToNavGraphOptionsBuilder : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        // Pop up to the root navigation graph.
        navOptions.popUpTo(R.id.nav_graph) {}
        navOptions.anim(SlideInLeftAnimationBuilder)
    }
}
