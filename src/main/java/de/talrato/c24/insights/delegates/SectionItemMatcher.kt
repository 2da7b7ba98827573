/*
 * Matches TopCompanyDelegateData items, ignoring list and position.
 */
package de.talrato.c24.insights.delegates

class SectionItemMatcher : (Any, List<Any>, Int) -> Boolean by ({ item, _, _ -> item is TopCompanyDelegateData })
