/*
 * Contract for loading a case's cancel dialog as a Flow. Each emitted ResultWrapper carries either
 * a CancelDialog or a BasicAppError, so a collector handles both outcomes in one place.
 */
package de.talrato.android.sofortident.core.pages.postpone.domain.repository;

import de.talrato.android.sofortident.core.pages.postpone.domain.model.CancelDialog;
import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface CancelDialogRepository {
  @NotNull
  Flow<ResultWrapper<CancelDialog, BasicAppError>> getCancelDialog(@NotNull String caseId);
}
