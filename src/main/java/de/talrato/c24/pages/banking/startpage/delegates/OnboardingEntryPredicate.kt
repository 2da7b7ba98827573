/*
 * Accepts exactly the items that are PageItem; the list and position are ignored.
 */
package de.talrato.c24.pages.banking.startpage.delegates

class OnboardingEntryPredicate : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is PageItem
    }
}
