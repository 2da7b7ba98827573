package de.talrato.c24.base.navigation

import androidx.navigation.O0
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import de.c24.bankapp.R

internal object PopUpToNavGraphOptionsBuilder : (NavOptionsBuilder.() -> Unit) {
    override fun invoke(navOptions: NavOptionsBuilder) {
        // Pop up to the root navigation graph.
        navOptions.d = R.id.nav_graph
        // The O0.a block is applied to popUpTo before its value is copied into e, so the copied
        // value is the configured one.
        val popUpTo = PopUpToBuilder()
        O0.a.invoke(popUpTo)
        navOptions.e = popUpTo.a
        navOptions.a(SlideInLeftAnimationBuilder)
    }
}
