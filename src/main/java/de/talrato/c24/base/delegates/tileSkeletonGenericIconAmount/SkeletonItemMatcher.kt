/*
 * Routes any SkeletonItem to this delegate, whatever the list or position.
 */
package de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount

class SkeletonItemMatcher : ((Any?, List<Any>, Int) -> Boolean) {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean = item is SkeletonItem
}
