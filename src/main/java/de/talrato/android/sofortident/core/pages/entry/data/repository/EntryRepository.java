/*
 * Declares the data-layer contract for loading the entry page. Given a case UUID, getEntryPageData
 * returns a Flow of ResultWrapper that carries either an EntryPage or a BasicAppError.
 */
package de.talrato.android.sofortident.core.pages.entry.data.repository;

import de.talrato.android.sofortident.core.pages.entry.domain.model.entry.EntryPage;
import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

@Metadata
public abstract interface EntryRepository {

    @NotNull
    public abstract Flow<ResultWrapper<EntryPage, BasicAppError>> getEntryPageData(@NotNull
    String caseUuid);
}
