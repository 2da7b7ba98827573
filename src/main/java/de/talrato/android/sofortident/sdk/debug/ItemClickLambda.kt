/*
 * Passes the clicked item's id, a Class, to the callback, looking the item up by index at click
 * time.
 */
package de.talrato.android.sofortident.sdk.debug

internal class ItemClickLambda(
    private val onItemClicked: (Class<*>) -> Unit,
    private val state: DebugViewModel.UiState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onItemClicked(state.items[index].id)
    }
}
