package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import coil.compose.ConfirmationDialog
import coil.compose.SalarySplitDeleteDialog
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitStatus
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables.SalarySplitList
import de.talrato.c24.base.navigation.NavigationUtils2
import androidx.compose.ui.res.stringResource

class LazySalarySplitItems(
    private val salarySplit: SalarySplitStatus,
    private val screen: SalarySplitEditScreen,
    private val showBackDialog: MutableState<Boolean>
) : (ColumnScope, LazyListState, Composer, Int) -> Unit {

    // Group keys and changed-flag masks follow the Compose compiler's conventions.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(@Suppress("UNUSED_PARAMETER") scope: ColumnScope, item: LazyListState, composer: Composer, changed: Int) {
        var flags = changed
        // When bits 4–6 are all zero, item's change state is unknown. It is compared now, giving
        // 32 if it changed and 16 if not.
        if (flags and 0x70 == 0) {
            flags = flags or (if (composer.changed(item)) 32 else 16)
        }
        // 0x2d1 checks bits 0, 4, 6, 7 and 9, and skipping needs exactly 144 = 16 (item unchanged)
        // + 128. If bit 0, 6 or 9 is set, the body runs again.
        if (flags and 0x2d1 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each optional dialog sits in its own replaceable group, so showing or hiding one
            // keeps the slots of the others aligned.
            composer.startReplaceableGroup(949642709)
            val data = salarySplit
            if (data.showDeleteDialog) {
                SalarySplitDeleteDialog(DeleteDialogDismissedRef(screen), DeleteSplitConfirmedRef(screen), composer, 0)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(949651344)
            // The edit dialog is shown only while editDialogData is non-null.
            data.editDialogData?.let { dialogData ->
                ConfirmationDialog(dialogData, EditDialogDismissedRef(screen), EditRuleConfirmedRef(screen), composer, 8)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(949661573)
            if (data.isFullScreenLoading) {
                NavigationUtils2.showFullScreenLoading(0, 7, composer, null, null, false)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(949665149)
            if (showBackDialog.value) {
                val title = stringResource(composer, R.string.backpress_cancel_title)
                val message = stringResource(composer, R.string.backpress_cancel_message)
                val confirmText = stringResource(composer, R.string.yes)
                val cancelText = stringResource(composer, R.string.not_now)
                composer.startReplaceableGroup(949682907)
                // Remembered, so the same SetFlagFalseAction instance survives recompositions
                // instead of a new one being made each time.
                var onCancel = composer.rememberedValue()
                if (onCancel === Composer.Empty) {
                    onCancel = SetFlagFalseAction(showBackDialog)
                    composer.updateRememberedValue(onCancel)
                }
                composer.endReplaceableGroup()
                NavigationUtils2.showConfirmDialog(
                    title,
                    message,
                    confirmText,
                    cancelText,
                    onCancel as () -> Unit,
                    BackPressAction(screen),
                    composer,
                    24576
                )
            }
            composer.endReplaceableGroup()
            // Item's change bits 4–6 are shifted up 12 into bits 16–18 and ORed with 0x40. For
            // example, 32 gives 0x20000 | 0x40 = 0x20040.
            SalarySplitList(
                screen,
                data.salarySplitAccountData,
                data.type,
                null,
                data.showJointAccountsInfo,
                item,
                composer,
                flags shl 12 and 0x70000 or 0x40,
                8
            )
        }
    }
}
