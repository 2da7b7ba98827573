/*
 * Declares a suspending load of one story by id and a Flow that observes one story.
 */
package de.talrato.c24.story.data.repository;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface StoryRepository {
    Object loadStory(int storyId, Continuation continuation);

    Flow observeStory(int storyId);
}
