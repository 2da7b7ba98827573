package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.State

class ChargebackContentLambda (
    private val viewModel: ChargebackScreenListener,
    private val uiState: State<DocumentContext>
) : @Composable (ColumnScope?, LazyListState) -> Unit {
    /**
     * p2 is the caller's list state, so the scroll position outlives this object. p1 is unused.
     */
    @Composable
    override fun invoke(p1: ColumnScope?, p2: LazyListState) {
        LazyColumn(
            state = p2,
            content = ChargebackListLambda(viewModel, uiState),
        )
        // The dialog and the picker are composed after the list on every call.
        AttachmentItem(item = uiState.value.alertDialogData)
        PickAttachment(
            enabled = uiState.value.isFileChooseBottomSheetShown,
            onAttachmentSelected = UriPickedLambda(viewModel),
            onClick = BottomSheetDismissReference(viewModel),
        )
    }
}
