/*
 * Passes each Boolean it receives straight to onMuteChanged, acting as a (Boolean) -> Unit
 * listener.
 */
package de.talrato.c24.story.pages.story.screen

internal class BooleanViewModelCallback(private val viewModel: StoryScreenCallbacks) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        viewModel.onMuteChanged(booleanValue)
    }
}
