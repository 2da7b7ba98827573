/*
 * Builds the adapter delegate for top-company tiles. Holders inflate
 * DelegateAnalysisContractBinding without attaching it, and each new holder runs TileClickBinder,
 * which wires the partner click and registers TopCompanyBinder for binds.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.insights.databinding.DelegateAnalysisContractBinding

object InsightsDelegateFactory {
    /**
     * JvmStatic lets Java call this method on the object directly, without going through INSTANCE.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createInsightsDelegate(listener: PartnerSelectionListener, imageLoader: ImageLoader): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<TopCompanyDelegateData, Any, DelegateAnalysisContractBinding>(
            viewBinding = NonAttachingInflater(DelegateAnalysisContractBinding::inflate),
            block = ViewBindingDelegateWrapper(TileClickBinder(listener, imageLoader)),
        ) as AdapterDelegate<List<DiffItem>>
}
