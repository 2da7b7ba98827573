package de.talrato.c24.payment.chargeback.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class ChargebackContentLambda (
    private val viewModel: ChargebackScreenListener,
    private val uiState: State<DocumentContext>
) : Function4<ColumnScope?, LazyListState, Composer?, Int, Unit> {
    /**
     * p2 is the caller's list state, so the scroll position outlives this object. p1 and p4 are
     * unused.
     */
    override fun invoke(p1: ColumnScope?, p2: LazyListState, p3: Composer?, p4: Int) {
        LazyColumn(
            state = p2,
            content = ChargebackListLambda(viewModel, uiState),
        )
        // The dialog and the picker are composed after the list on every call. The dialog gets
        // fixed flags 8, while the picker gets 0.
        AttachmentItem(document = uiState.value.alertDialogData, p3, 8)
        PickAttachment(
            fileChooserShown = uiState.value.isFileChooseBottomSheetShown,
            onUriPicked = UriPickedLambda(viewModel),
            onDismiss = BottomSheetDismissReference(viewModel),
            p3,
            0,
        )
    }
}
