/*
 * Matches adapter items that are OnboardingHeaderData, whatever their list or position.
 */
package de.talrato.c24.pages.banking.startpage.delegates

internal object SkeletonItemPredicate : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, list: List<Any>, position: Int) = item is OnboardingHeaderData
}
