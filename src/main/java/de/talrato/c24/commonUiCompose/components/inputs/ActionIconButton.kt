package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.Composer
import androidx.compose.material3.TextButton

class ActionIconButton(val action: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-1502753255)
            // The wrapper is rebuilt only when action changes, so the button keeps a stable click
            // lambda between recompositions.
            val invalid = composer.changed(action)
            var clickAction = composer.rememberedValue()
            if (invalid || clickAction === Composer.Empty) {
                clickAction = ForwardingClickAction(action)
                composer.updateRememberedValue(clickAction)
            }
            val onButtonClick = clickAction as () -> Unit
            composer.endReplaceableGroup()
            // Same button call as DateFieldTrailingIcon, but showing the error icon instead of the
            // hint icon.
            TextButton(
                onButtonClick, null, false, null, null, null, null, null, null,
                InputComponents.InputFieldError, composer, 805306368, 510
            )
        }
    }
}
