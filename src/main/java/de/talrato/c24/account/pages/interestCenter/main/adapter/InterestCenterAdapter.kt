/*
 * Builds the interest center list adapter by registering one delegate per kind of row. Rows come
 * in as an untyped list, are narrowed to DiffItem, and are given to the base adapter. Each
 * delegate claims rows by checking their type. The one listener is shared by the header, the
 * amount rows, both error tiles and the one-click hint link. The one-click hint delegate is built
 * from small function objects defined next to this adapter, not from inline lambdas.
 */
package de.talrato.c24.account.pages.interestCenter.main.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.databinding.DelegateInterestCenterOneClickHintBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.amountDelegate.AmountBindingFactory
import de.talrato.c24.base.delegates.amountDelegate.AmountDelegateConfig
import de.talrato.c24.base.delegates.amountDelegate.AmountItemMatcher
import de.talrato.c24.base.delegates.amountDelegate.AmountParentViewGroupFactory
import de.talrato.c24.base.delegates.expandableHeader.ExpandableHeaderDelegates
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.listEmpty.ListEmptyDelegates
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.tileError.ErrorTileBigDelegates
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegates
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.TileSkeletonDelegates
import de.talrato.c24.base.delegates.transactions.TransactionDelegates

internal class InterestCenterAdapter(
    listener: InterestCenterAdapterDelegates,
    imageLoader: ImageLoader,
) : BaseDelegateAdapter() {

    init {
        // The delegates manager asks registered delegates in turn whether they take an item, so
        // two delegates that matched the same row type would make the order of these calls matter.
        with(delegatesManager) {
            addDelegate(ExpandableHeaderDelegates.createDelegate(listener))
            addDelegate(
                adapterDelegateViewBinding(
                    AmountBindingFactory,
                    AmountItemMatcher(),
                    AmountParentViewGroupFactory,
                    AmountDelegateConfig(listener),
                )
            )
            addDelegate(InterestCenterHeaderDelegate())
            addDelegate(TileSkeletonDelegates.createDelegate())
            // The space delegate and this manager are passed to a helper rather than to
            // addDelegate directly.
            MobileNumberVerificationHelpers.addAdapterDelegate(SpaceDelegates.instance, this)
            addDelegate(TransactionDelegates.createDefaultDelegate())
            addDelegate(ListEmptyDelegates.createDelegate())
            addDelegate(ErrorTileBigDelegates.createErrorTileBigDelegate(listener))
            addDelegate(ErrorTileSmallDelegates.createErrorTileSmallDelegate(listener))
            // Inflates the hint binding without attaching it to the parent and claims only
            // InterestCenterOneClickData rows. It takes its LayoutInflater from the parent's
            // context. When each holder is created, it wires the link click and the bind block.
            addDelegate(adapterDelegateViewBinding<InterestCenterOneClickData, DiffItem, DelegateInterestCenterOneClickHintBinding>(
                ViewBindingInflater(OneClickHintInflater.instance),
                OneClickItemMatcher(),
                ParentLayoutInflater.instance,
                ViewBindingDelegateInitializer(
                    OneClickHintDelegateInitializer(
                        handler = listener,
                        imageLoader = imageLoader,
                    )
                )
            ))
        }
    }

    /** Takes the list as the view model builds it; every row is a [DiffItem]. */
    fun submitList(items: List<Any>) = submitList(items.filterIsInstance<DiffItem>())
}
