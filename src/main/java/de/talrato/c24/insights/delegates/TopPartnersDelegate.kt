/*
 * Adapter delegate for the top partners tile: it creates a TopPartnersViewHolder from the tile
 * layout, claims list items that are TopPartnersTileData, and on bind shows one of three states.
 * The holder keeps the bound item so bindPartner can read its discreet mode flag, which is why the
 * item is stored before any partner is bound.
 */
package de.talrato.c24.insights.delegates

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.commonui.extensions.inflateView
import kotlin.collections.getOrNull

class TopPartnersDelegate(
    private val listener: RefreshListener,
    private val imageLoader: ImageLoader
) : AbsListItemAdapterDelegate<TopPartnersTileData, DiffItem, TopPartnersViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): TopPartnersViewHolder = TopPartnersViewHolder(
        parent.inflateView(R.layout.delegate_analysis_dashboard_top_partners_tile),
        listener,
        imageLoader
    )

    override fun isForViewType(
        item: DiffItem,
        items: MutableList<DiffItem>,
        position: Int
    ): Boolean {
        return item is TopPartnersTileData
    }

    /**
     * Payloads are ignored; each bind sets all three containers' visibility, so a recycled holder
     * keeps no state from its previous item.
     */
    override fun onBindViewHolder(
        item: TopPartnersTileData,
        viewHolder: TopPartnersViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.partnersData = item
        val partners = item.analysisPartners
        val hasAppliedFilter = item.hasFilterApplied
        with(viewHolder.binding) {
            // No partners and no filter shows the plain empty state; no partners with a filter
            // shows the filtered one; any partners show the list.
            if (partners.isEmpty() && !hasAppliedFilter) {
                companiesContainer.isVisible = false
                emptyStateWithFilterContainer.isVisible = false
                emptyStateContainer.isVisible = true
            } else if (partners.isEmpty() && hasAppliedFilter) {
                companiesContainer.isVisible = false
                emptyStateWithFilterContainer.isVisible = true
                emptyStateContainer.isVisible = false
            } else {
                emptyStateContainer.isVisible = false
                emptyStateWithFilterContainer.isVisible = false
                companiesContainer.isVisible = true
                // Up to three slots are filled in list order; for example, with two partners the
                // third slot is hidden, and partners past index 2 are never shown.
                partners.getOrNull(0)?.let { partner ->
                    firstPartner.isVisible = true
                    viewHolder.bindPartner(firstPartner, partner)
                } ?: run {
                    firstPartner.isVisible = false
                }

                partners.getOrNull(1)?.let { partner ->
                    secondPartner.isVisible = true
                    viewHolder.bindPartner(secondPartner, partner)
                } ?: run {
                    secondPartner.isVisible = false
                }
                partners.getOrNull(2)?.let { partner ->
                    thirdPartner.isVisible = true
                    viewHolder.bindPartner(thirdPartner, partner)
                } ?: run {
                    thirdPartner.isVisible = false
                }
            }
        }
    }
}
