/*
 * Turns a back click into a call to onBackClicked on the callbacks.
 */
package de.talrato.c24.story.pages.story.screen

internal class BackClickAction(private val navigator: StoryScreenCallbacks) : () -> Unit {
    override fun invoke() {
        navigator.onBackClicked()
    }
}
