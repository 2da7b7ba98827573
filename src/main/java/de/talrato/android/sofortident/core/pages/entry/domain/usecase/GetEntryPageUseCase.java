/*
 * Declares the domain action for loading the entry page. Its launch method takes no arguments and
 * returns a Flow whose ResultWrapper carries an EntryPage or a BasicAppError.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.usecase;

import de.talrato.android.sofortident.core.pages.entry.domain.model.entry.EntryPage;
import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface GetEntryPageUseCase {
    
    @NotNull
    public abstract Flow<ResultWrapper<EntryPage, BasicAppError>> launch();
}
