/*
 * Selects SavingsRuleTitleData items for the title delegate and ignores the list and position.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

class TitleItemMatcher() : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, payloads: List<*>, position: Int): Boolean {
        return item is SavingsRuleTitleData
    }
}
