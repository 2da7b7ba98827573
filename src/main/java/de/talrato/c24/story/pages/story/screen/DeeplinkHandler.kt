/*
 * Wraps a deeplink lambda so each string is passed on unchanged.
 */
package de.talrato.c24.story.pages.story.screen

internal class DeeplinkHandler(private val onDeeplink: (String) -> Unit) : (String) -> Unit {
    override fun invoke(deeplink: String) {
        onDeeplink(deeplink)
    }
}
