/*
 * Supplies the cancel dialog's title, message and button texts from fixed German strings without
 * any network call, so the caseId argument has no effect on the result.
 */
package de.talrato.android.sofortident.core.pages.postpone.data

import de.talrato.android.sofortident.core.pages.postpone.domain.model.CancelOptionFields
import de.talrato.android.sofortident.core.pages.postpone.domain.repository.CancelDialogFieldsRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class LocalCancelDialogFieldsRepositoryImpl @Inject constructor() :
    CancelDialogFieldsRepository {

    /**
     * Each collection emits a single Success holding a new CancelOptionFields and never emits an
     * error, even though the signature allows BasicAppError. The message is split into two
     * literals joined with +, which still produces one string.
     */
    override fun getCancelDialogFields(caseId: String): Flow<ResultWrapper<CancelOptionFields, BasicAppError>> = flow {
        emit(
            ResultWrapper.Success(
                CancelOptionFields(
                    title = "SofortIdent-Vorgang unterbrechen?",
                    message = "Möchten Sie Ihre Identifikation über SofortIdent wirklich unterbrechen? Sie können den " +
                        "Vorgang später fortsetzen.",
                    cancelButton = "weitermachen",
                    submitButton = "unterbrechen",
                ),
            ),
        )
    }
}
