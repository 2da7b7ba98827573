/*
 * Contract for refreshing a session from a session token. The outcome comes back as a Flow of
 * ResultWrapper values typed with Unit and BasicAppError, which callers collect to see the result.
 */
package de.talrato.android.sofortident.core.shared.domain.repository;

import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;

import kotlin.Metadata;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface SessionRepository {
    @NotNull
    Flow<ResultWrapper<Unit, BasicAppError>> refreshSession(@NotNull String sessionToken);
}
