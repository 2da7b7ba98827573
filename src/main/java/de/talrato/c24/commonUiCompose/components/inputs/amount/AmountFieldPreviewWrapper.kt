@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import de.talrato.c24.commonUiCompose.base.replayComposable

/**
 * flags always has bit 0 set before it reaches updateChangedFlags.
 */
@Suppress("FunctionName")
internal fun AmountFieldPreviewWrapper(view: AmountEditTextViewWrapperView, flags: Int) = { composer: Composer, _: Int ->
    replayComposable(composer, updateChangedFlags(flags or 1)) { view.Content() }
    Unit
}
