/*
 * Declares the data-layer contract for fetching tenant documents for a case UUID. The returned
 * Flow yields a ResultWrapper whose success carries only Unit, or else a BasicAppError.
 */
package de.talrato.android.sofortident.core.pages.entry.data.repository;

import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;

import kotlin.Metadata;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface TenantDocumentsStateRepository {
    
    @NotNull
    public abstract Flow<ResultWrapper<Unit, BasicAppError>> fetchTenantDocuments(@NotNull
    String caseUuid);
}
