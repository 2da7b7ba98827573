/*
 * Matches onboarding entries only, by type check; the list and position arguments play no part.
 */
package de.talrato.c24.pages.banking.startpage.delegates

@Suppress("UnusedParameter")
class StartPageOnboardingEntryTypePredicate : Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is StartPageOnboardingEntryData
    }
}
