/*
 * Domain-side access to the id-confirm documents and terms. Each call returns a Flow of
 * ResultWrapper that carries either the mapped model or a BasicAppError, rather than throwing.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.domain.repository

import de.talrato.android.sofortident.core.pages.idconfirm.data.model.Document
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.model.TermsAndConditions
import kotlinx.coroutines.flow.Flow

interface DocumentsRepository {
    fun getTermsAndConditions(caseId: String): Flow<ResultWrapper<TermsAndConditions, BasicAppError>>

    fun getDocuments(caseId: String): Flow<ResultWrapper<List<Document>, BasicAppError>>
}
