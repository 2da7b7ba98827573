/*
 * Domain contract for loading a case's ID-scan entry as a Flow of ResultWrapper, so callers
 * receive either an IdScanEntry or a BasicAppError rather than network types.
 */
package de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.repository;

import de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.model.IdScanEntry;
import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

@Metadata
public abstract interface IdScanEntryRepository {

    @NotNull
    public abstract Flow<ResultWrapper<IdScanEntry, BasicAppError>> getIdScanEntry(@NotNull String caseId);
}
