/*
 * Binds one index to an item-click callback, so each invocation reports that index.
 */
package de.talrato.c24.loan.pages.overview.screen

// IndexClickLambda
internal class IndexClickLambda(private val onItemClick: (Int) -> Unit, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        onItemClick(index)
    }
}
