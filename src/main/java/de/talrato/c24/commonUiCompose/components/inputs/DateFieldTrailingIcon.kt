package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.material3.TextButton

class DateFieldTrailingIcon(
    val onClick: () -> Unit,
    val onDateChange: (Long) -> Unit,
    val state: DatePickerState
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the composer reports the inputs as unchanged
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-1502761902)
            // Any change to one of the three captured values rebuilds the click action; otherwise
            // the remembered instance is reused across recompositions.
            val invalid = composer.changed(onClick) or composer.changed(onDateChange) or composer.changed(state)
            var clickAction = composer.rememberedValue()
            // Composer.Empty means nothing is remembered yet, as on first composition.
            if (invalid || clickAction === Composer.Empty) {
                clickAction = DateConfirmAction(onClick, onDateChange, state)
                composer.updateRememberedValue(clickAction)
            }
            val onButtonClick = clickAction as () -> Unit
            composer.endReplaceableGroup()
            TextButton(
                onButtonClick, null, false, null, null, null, null, null, null,
                InputComponents.InputFieldHint, composer, 805306368, 510
            )
        }
    }
}
