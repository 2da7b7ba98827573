package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.runtime.Composer

/**
 * flags always has bit 0 set before it reaches b.M.
 */
@Suppress("FunctionName")
internal fun AmountFieldContentWrapper(view: InlineAmountEditTextViewWrapperView, flags: Int) = { composer: Composer, _: Int ->
    view.a(composer, androidx.compose.material.icons.filled.b.M(flags or 1))
    Unit
}
