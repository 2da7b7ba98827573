package de.talrato.c24.account.pages.pockets.pocketSettings.deleteSheet

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.account.pages.pockets.pocketSettings.viewModel.PocketSettingsDeleteSheetUiState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.StateFlow

class DeleteSheetLambda(
    val uiState: StateFlow<PocketSettingsDeleteSheetUiState>,
    val onDismiss: () -> Unit,
    val onDelete: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored. Only the captured changed and defaults values are passed on,
     * and the lowest bit of changed is always set.
     */
    operator override fun invoke(composer: Composer, flags: Int): Unit {

                PocketSettingsDeleteSheet(
                    uiState,
                    onDismiss,
                    onDelete,
                    modifier,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults)

    }
}
