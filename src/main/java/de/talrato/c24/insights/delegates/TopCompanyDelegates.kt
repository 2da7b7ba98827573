package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.insights.databinding.TopCompanyBinding

/**
 * The expandable partner row of the top companies list; [PartnerCardBinder] binds it and reports
 * clicks to the listener.
 */
object TopCompanyDelegates {
    @JvmStatic
    fun createTopCompanyDelegate(listener: PartnerClickListener, imageLoader: ImageLoader): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<TopCompanyDelegateData, DiffItem, TopCompanyBinding>(
            viewBinding = FalseFlagInflater(TopCompanyInflater),
            block = PartnerCardBinder(listener, imageLoader),
        )
}
