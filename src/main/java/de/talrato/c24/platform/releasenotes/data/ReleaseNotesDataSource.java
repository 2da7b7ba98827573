/*
 * Declares the release-notes data contract: a suspending fetch, cached and latest note lookups,
 * cache clearing, and a shown flag that can be read and set.
 */
package de.talrato.c24.platform.releasenotes.data;

import de.talrato.c24.base.data.releasenotes.ReleaseNotesInfo;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface ReleaseNotesDataSource {
    void clearCache();

    Object fetchReleaseNotes(Continuation continuation);

    ReleaseNotesInfo getCachedReleaseNotes();

    ReleaseNotesInfo getLatestReleaseNotes();

    boolean isShown();

    void setShown(boolean shown);
}
