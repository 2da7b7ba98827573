package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.insights.databinding.DelegateAnalysisContractBinding

/**
 * The list type is Any, so this delegate can share an adapter with other item types.
 */
object InsightsDelegateFactory {
    /**
     * Gives Java callers a static method.
     */
    @JvmStatic
    fun createInsightsDelegate(listener: PartnerSelectionListener, imageLoader: ImageLoader) =
        adapterDelegateViewBinding<TopCompanyDelegateData, Any, DelegateAnalysisContractBinding>(
            viewBinding = NonAttachingInflater(DelegateAnalysisContractBinding::inflate),
            block = ViewBindingDelegateWrapper(TileClickBinder(listener, imageLoader)),
        )
}
