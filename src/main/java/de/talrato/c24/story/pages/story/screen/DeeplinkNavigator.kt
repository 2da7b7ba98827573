/*
 * Routes each deeplink string to onVideoUrl on the screen callbacks.
 */
package de.talrato.c24.story.pages.story.screen

internal class DeeplinkNavigator(private val navigator: StoryScreenCallbacks) : (String) -> Unit {
    override fun invoke(deeplink: String) {
        navigator.onVideoUrl(deeplink)
    }
}
