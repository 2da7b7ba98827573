/*
 * After a 100 ms delay, sends a shown event for the view model's story, reading storyId and
 * chapterIndex only at that point; callers need a coroutine.
 */
package de.talrato.c24.story.pages.story.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.delay

internal class ShownTracker(
    private val viewModel: VideoStoryViewModel
) {
    suspend operator fun invoke() {
        delay(100)
        viewModel.tracker.trackMatomoEvent(
            "videoStory${viewModel.storyId}",
            "shown",
            viewModel.trackingName()
        )
    }
}
