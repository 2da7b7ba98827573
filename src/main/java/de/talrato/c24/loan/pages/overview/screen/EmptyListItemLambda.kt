package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.runtime.Composer

// EmptyListItemLambda
internal object EmptyListItemLambda : Function3<List<Any>, Composer?, Int, Unit> {
    /**
     * Draws nothing for any item list, including an empty one.
     */
    override fun invoke(items: List<Any>, composer: Composer?, changed: Int) {}
}
