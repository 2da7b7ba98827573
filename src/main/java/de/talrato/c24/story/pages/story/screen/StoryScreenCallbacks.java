/*
 * Lets the story screen report user actions and playback events to its owner.
 */
package de.talrato.c24.story.pages.story.screen;

import kotlin.Metadata;

@Metadata
public interface StoryScreenCallbacks {
    void onBackClicked();

    void onFinished();

    void onMuteChanged(boolean isMuted);

    void onRetry();

    void onVideoUrl(String url);
}
