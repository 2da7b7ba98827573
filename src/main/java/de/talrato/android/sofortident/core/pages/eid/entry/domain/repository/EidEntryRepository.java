package de.talrato.android.sofortident.core.pages.eid.entry.domain.repository;

import kotlin.Metadata;

/**
 * Domain contract for the eid entry page. Both methods are keyed on a non-null caseId. Each
 * returns a Flow of ResultWrapper whose error side is BasicAppError.
 */
@Metadata
public abstract interface EidEntryRepository {
    
    /**
     * Gets the entry page data for the given caseId
     *
     * @param caseId
     * @return result wrapper containing the entry page data
     */
    @org.jetbrains.annotations.NotNull()
    public abstract kotlinx.coroutines.flow.Flow<de.talrato.android.sofortident.core.shared.data.ResultWrapper<de.talrato.android.sofortident.core.pages.eid.domain.model.EidEntryPage, de.talrato.android.sofortident.core.shared.data.BasicAppError>> getEntryPageData(@org.jetbrains.annotations.NotNull()
    java.lang.String caseId);
    
    /**
     * Gets the eid token for the given caseId
     *
     * @param caseId
     * @return result wrapper containing the eid token
     */
    @org.jetbrains.annotations.NotNull()
    public abstract kotlinx.coroutines.flow.Flow<de.talrato.android.sofortident.core.shared.data.ResultWrapper<de.talrato.android.sofortident.core.pages.eid.domain.model.EidToken, de.talrato.android.sofortident.core.shared.data.BasicAppError>> getEidToken(@org.jetbrains.annotations.NotNull()
    java.lang.String caseId);
}
