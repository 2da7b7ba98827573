package de.talrato.c24.story.data.repository;

import kotlin.B;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@B
public interface StoryRepository {
    Object loadStory(int storyId, Continuation continuation);

    Flow observeStory(int storyId);
}
