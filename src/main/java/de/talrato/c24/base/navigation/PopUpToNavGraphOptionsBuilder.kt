package de.talrato.c24.base.navigation

import androidx.navigation.O0
import androidx.navigation.P0
import androidx.navigation.v1
import de.c24.bankapp.R

internal object PopUpToNavGraphOptionsBuilder : (P0.() -> Unit) {
    override fun invoke(navOptions: P0) {
        // Pop up to the root navigation graph.
        navOptions.d = R.id.nav_graph
        // The O0.a block is applied to popUpTo before its value is copied into e, so the copied
        // value is the configured one.
        val popUpTo = v1()
        O0.a.invoke(popUpTo)
        navOptions.e = popUpTo.a
        navOptions.a(SlideInLeftAnimationBuilder)
    }
}
