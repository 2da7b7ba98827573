/*
 * Declares the domain action for fetching tenant documents. Its launch method takes no arguments
 * and returns a Flow whose ResultWrapper carries Unit on success or a BasicAppError.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.usecase;

import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;

import kotlin.Metadata;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface FetchTenantDocumentsStateUseCase {
    
    @NotNull
    public abstract Flow<ResultWrapper<Unit, BasicAppError>> launch();
}
