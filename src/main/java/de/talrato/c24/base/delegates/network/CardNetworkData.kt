package de.talrato.c24.base.delegates.network

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

/**
 * Data for the networkState view.
 * @param id unique id of the networkState view
 * @param isLoading value to specify loading state.
 * @param isError value to specify error state.
 * @param cornerType type of the corner.
 */
data class CardNetworkData(
    val id: String?,
    val isLoading: Boolean,
    val isError: Boolean,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {

    /**
     * Items with equal ids, including two null ids, count as the same item. State changes then
     * only rebind it.
     */
    override fun isItemTheSame(other: Any): Boolean {
        return id == (other as CardNetworkData).id
    }
}
