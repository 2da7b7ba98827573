package de.talrato.c24.base.delegates.network

import de.talrato.c24.base.adapter.DiffItem

/**
 * Data for the network view.
 * @param isLoading value to specify loading state.
 * @param isError value to specify error state.
 * @param retryText text shown next to the retry button.
 * @param errorTitle title shown for the error.
 */
data class NetworkData(
    val isLoading: Boolean,
    val isError: Boolean,
    val retryText: String? = null,
    val errorTitle: String? = null
) : DiffItem {

    /**
     * errorTitle is left out, so items that differ only in their error title count as the same
     * item.
     */
    override fun isItemTheSame(other: Any): Boolean {
        return isLoading == (other as NetworkData).isLoading &&
            isError == other.isError &&
            retryText == other.retryText
    }
}
