/*
 * Binds a fixed index to onSelected, giving a no-argument click callback.
 */
package de.talrato.c24.payment.chargeback.screen

class IndexSelectCallback(
    private val onSelected: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onSelected(index)
    }
}
