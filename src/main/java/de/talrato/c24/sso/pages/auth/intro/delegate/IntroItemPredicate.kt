/*
 * Tells the adapter which entries this intro delegate handles: only SsoIntroDelegateData
 * instances.
 */
package de.talrato.c24.sso.pages.auth.intro.delegate

class IntroItemPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, pos: Int) = item is SsoIntroDelegateData
}
