/*
 * Appends the tiles for one section to a list of diff items, choosing a layout from the paged flag
 * and the page and section network states. The when runs only the first matching branch, so
 * showSection and showTile override every network state, and the order of the branches settles any
 * overlap. addNonNullItems is the shared helper that appends the optional page item and then the
 * section items, skipping nulls.
 */
package de.talrato.c24.base.util.datamanager

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegateData
import de.talrato.c24.base.delegates.tileHeader.HeaderTileData
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.insights.delegates.MaintenanceTileDelegateData

abstract class ItemListBuilder {

    companion object {
        /**
         * Appends the page item first, then the set's entries in the set's iteration order,
         * dropping nulls in both.
         */
        private fun addNonNullItems(
            list: MutableList<DiffItem>,
            item: DiffItem?,
            set: Set<DiffItem?>
        ) {
            if (item != null) list.add(item)
            set.forEach {
                if (it != null) { list.add(it) }
            }
        }
    }

    fun MutableList<DiffItem>.buildItemList(
        isPaged: Boolean,
        pageNetworkState: NetworkState,
        sectionNetworkState: NetworkState,
        pageItem: DiffItem? = null,
        sectionHeader: HeaderTileData? = null,
        sectionData: Set<DiffItem?>,
        loadingItem: DiffItem,
        pageErrorTile: ErrorTileSmallDelegateData,
        sectionErrorTile: ErrorTileSmallDelegateData,
        maintenanceTile : MaintenanceTileDelegateData? = null,
        showTile: Boolean = false,
        showSection: Boolean = false
    ) {

        // If no branch matches, nothing is added. For example, paged with the section loading but
        // the page not loading, or non-paged with the section None and the page in Error.
        when {

            // Even a loading or error state yields only the page item here, and the section data
            // is left out.
            showSection -> {
                if (pageItem != null) add(pageItem)
            }

            showTile -> {
                if (pageItem != null) add(pageItem)
                if (maintenanceTile != null) add(maintenanceTile)
            }

            // The normal display. For example, paged with the section None and the page IsLoading
            // adds the page item followed by the section data.
            isPaged && ((sectionNetworkState == NetworkState.None && pageNetworkState != NetworkState.Error) ||
                    (sectionNetworkState == NetworkState.Error && pageNetworkState.isError())) -> {
                addNonNullItems(this, pageItem, sectionData)
            }

            // Only the optional header and the loading placeholder are shown, and any section data
            // is left out.
            !isPaged && sectionNetworkState == NetworkState.IsLoading -> {
                if (sectionHeader != null) add(sectionHeader)
                add(loadingItem)
            }

            // While both page and section are loading in paged mode, the existing data stays
            // visible.
            isPaged &&
                    sectionNetworkState == NetworkState.IsLoading && pageNetworkState == NetworkState.IsLoading -> {
                addNonNullItems(this, pageItem, sectionData)
            }

            // A section error shows the page-level error tile unless the page reports that all
            // sections failed, which the empty branch below handles.
            !isPaged && sectionNetworkState == NetworkState.Error &&
                    pageNetworkState != NetworkState.PageAllSectionsError -> {
                if (pageItem != null) add(pageItem)
                add(pageErrorTile)
            }

            // The section error tile sits above whatever section data is already there, so a paged
            // list keeps its items.
            isPaged && sectionNetworkState == NetworkState.Error && !pageNetworkState.isError() -> {

                if (pageItem != null) add(pageItem)
                add(sectionErrorTile)
                sectionData.forEach {
                    if (it != null) { add(it) }
                }
            }

            !isPaged && sectionNetworkState == NetworkState.Error &&
                    pageNetworkState == NetworkState.PageAllSectionsError -> {
                // Do nothing
            }

            !isPaged && sectionNetworkState == NetworkState.None && pageNetworkState != NetworkState.Error -> {
                addNonNullItems(this, pageItem, sectionData)
            }
        }
    }
}
