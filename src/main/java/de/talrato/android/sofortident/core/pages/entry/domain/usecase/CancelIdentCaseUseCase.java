/*
 * Declares the domain action for cancelling an ident case. Its launch method takes an optional
 * wanted action and hard-stop stage but no case id, and returns a Flow of String-or-BasicAppError
 * results.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.usecase;

import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public abstract interface CancelIdentCaseUseCase {

    @NotNull
    public abstract Flow<ResultWrapper<String, BasicAppError>> launch(@Nullable
    String wantedAction, @Nullable
    String hardStopStage);
}
