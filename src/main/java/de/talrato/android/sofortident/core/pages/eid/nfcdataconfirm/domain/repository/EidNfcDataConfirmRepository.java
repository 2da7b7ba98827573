/*
 * Domain contract for the eID confirmation step, with two operations keyed by case id and session
 * id: confirming the read data and fetching the data to confirm. Each returns a Flow of
 * ResultWrapper that holds either the domain model or a BasicAppError.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.repository;

import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.model.ConfirmEidData;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.model.NfcDataConfirm;
import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface EidNfcDataConfirmRepository {
    @NotNull
    Flow<ResultWrapper<ConfirmEidData, BasicAppError>> confirmEidData(@NotNull String caseId, @NotNull String sessionId);

    @NotNull
    Flow<ResultWrapper<NfcDataConfirm, BasicAppError>> fetchNfcDataConfirm(@NotNull String caseId, @NotNull String sessionId);
}
