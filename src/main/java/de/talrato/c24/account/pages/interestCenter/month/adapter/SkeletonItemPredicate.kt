/*
 * Matches an item when it is an InterestCenterMonthItem; list and position are ignored.
 */
package de.talrato.c24.account.pages.interestCenter.month.adapter

class SkeletonItemPredicate : Function3<Any, List<*>, Int, Boolean> {
    override fun invoke(items: Any, list: List<*>, position: Int): Boolean = items is InterestCenterMonthItem
}
