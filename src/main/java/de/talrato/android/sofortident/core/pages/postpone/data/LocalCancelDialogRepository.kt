/*
 * Supplies a fixed cancel dialog without touching any network or storage. When collected, the flow
 * waits half a second, then emits one success result with a hard-coded title, text, two buttons
 * and three simple options. The caseId argument is never read, so every case gets the same dialog.
 */
package de.talrato.android.sofortident.core.pages.postpone.data

import de.talrato.android.sofortident.core.pages.postpone.domain.model.CancelDialog
import de.talrato.android.sofortident.core.pages.postpone.domain.model.CancelDialogButton
import de.talrato.android.sofortident.core.pages.postpone.domain.model.CancelDialogOption
import de.talrato.android.sofortident.core.pages.postpone.domain.repository.CancelDialogRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocalCancelDialogRepository @Inject constructor() : CancelDialogRepository {
    override fun getCancelDialog(caseId: String): Flow<ResultWrapper<CancelDialog, BasicAppError>> = flow {
        // The 500 ms pause runs again for each collector, because the flow builder runs its block
        // once per collection.
        delay(500)
        // Only this one value is emitted, never a failure, and the flow then completes.
        emit(
            ResultWrapper.Success(
                CancelDialog(
                    "TITLE",
                    "TEXT",
                    listOf(
                        CancelDialogButton("CANCEL", "cancel"),
                        CancelDialogButton("OK", "OK"),
                    ),
                    listOf(
                        CancelDialogOption("1234", "qwerty", CancelDialogOption.Type.SIMPLE, null),
                        CancelDialogOption("123", "qwerty", CancelDialogOption.Type.SIMPLE, null),
                        CancelDialogOption("1235", "qwerty", CancelDialogOption.Type.SIMPLE, null),
                    ),
                    "123",
                ),
            ),
        )
    }
}
