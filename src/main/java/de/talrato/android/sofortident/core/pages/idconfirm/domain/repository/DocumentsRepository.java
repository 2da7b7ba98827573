/*
 * Declares where a case's terms and conditions and its document list come from. Each method takes
 * a caseId and returns a coroutine Flow whose items are a ResultWrapper holding either the
 * requested value or a BasicAppError.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.domain.repository;

import de.talrato.android.sofortident.core.pages.idconfirm.data.model.Document;
import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;
import de.talrato.android.sofortident.core.shared.domain.model.TermsAndConditions;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface DocumentsRepository {
   @NotNull
   Flow<ResultWrapper<TermsAndConditions, BasicAppError>> getTermsAndConditions(@NotNull String caseId);

   @NotNull
   Flow<ResultWrapper<List<Document>, BasicAppError>> getDocuments(@NotNull String caseId);
}
