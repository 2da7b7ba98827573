/*
 * Matches an item only when it is OnboardingDoneData; the list and position arguments go unused.
 */
package de.talrato.c24.pages.banking.startpage.delegates

internal object StartPageOtherItemMatcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(items: Any, data: List<Any>, ints: Int) = items is OnboardingDoneData
}
