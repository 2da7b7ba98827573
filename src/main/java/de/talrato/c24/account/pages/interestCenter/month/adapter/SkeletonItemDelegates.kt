/*
 * Supplies a view-binding adapter delegate for lists of DiffItem, typed to InterestCenterMonthItem
 * and the skeleton header binding.
 */
package de.talrato.c24.account.pages.interestCenter.month.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.account.databinding.InterestCenterMonthHeaderSkeletonBinding
import de.talrato.c24.base.adapter.DiffItem

/**
 * The loading row of the month page: the skeleton header, shown for an [InterestCenterMonthItem].
 */
object SkeletonItemDelegates {
    /**
     * Each call builds a new delegate from the given inflater, item predicate, parent-view mapper
     * and binding configurer.
     */
    fun skeletonDelegate(): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<InterestCenterMonthItem, DiffItem, InterestCenterMonthHeaderSkeletonBinding>(
            BindingInflater,
            SkeletonItemPredicate(),
            ParentViewMapper,
            DelegateBindingConfigurer,
        )
}
