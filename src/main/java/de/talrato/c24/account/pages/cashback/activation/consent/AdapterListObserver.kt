/*
 * Pushes each list that the view model emits into the consent fragment's advantage adapter.
 */
package de.talrato.c24.account.pages.cashback.activation.consent

internal class AdapterListObserver(
    private val fragment: CashbackConsentFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A value that is not a List throws ClassCastException; the element type is not checked.
        @Suppress("UNCHECKED_CAST")
        val items = value as List<Nothing>
        fragment.cashbackAdapter.submitList(items)
    }
}
