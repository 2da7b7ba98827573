/*
 * Contract for loading the cancel-option fields of a case as a Flow. Each emission is a
 * ResultWrapper holding either CancelOptionFields or a BasicAppError, so a collector gets success
 * and failure through one stream.
 */
package de.talrato.android.sofortident.core.pages.postpone.domain.repository;

import de.talrato.android.sofortident.core.pages.postpone.domain.model.CancelOptionFields;
import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface CancelDialogFieldsRepository {
  @NotNull
  Flow<ResultWrapper<CancelOptionFields, BasicAppError>> getCancelDialogFields(
      @NotNull String caseId);
}
