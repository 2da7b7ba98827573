/*
 * Declares the data-layer contract for changing an ident case's state. A case can be cancelled
 * with optional session, wanted-action and hard-stop-stage values, or failed with a required
 * session id. Both calls return a Flow of ResultWrapper carrying a String or a BasicAppError.
 */
package de.talrato.android.sofortident.core.pages.entry.data.repository;

import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface CaseStateRepository {
    /**
     * Cancels the ident case.
     */
    @NotNull
    public abstract Flow<ResultWrapper<String, BasicAppError>> cancelIdentCase(@Nullable
    String sessionId, @Nullable
    String wantedAction, @Nullable
    String hardStopStage);
    
    /**
     * Marks the ident case as failed.
     */
    @NotNull
    public abstract Flow<ResultWrapper<String, BasicAppError>> failIdentCase(@NotNull
    String sessionId);
}
