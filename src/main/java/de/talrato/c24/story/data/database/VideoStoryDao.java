/*
 * Adds two operations to InsertRetryStore for video stories: deleting all rows but one id, and
 * observing one id.
 */
package de.talrato.c24.story.data.database;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.Flow;

public abstract class VideoStoryDao extends InsertRetryStore {
    public abstract void deleteAllExcept(int i);

    public abstract Flow<VideoStoryEntity> observeById(int i);
}
