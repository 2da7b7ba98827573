/*
 * Replays one ProviderLogo call with its captured arguments whenever Compose restarts that scope,
 * using the composer it is handed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that calls [ProviderLogo] again with the captured arguments.
 */
class TransactionIconWrapper(
    private val label: String,
    private val modifier: Modifier,
    private val iconRes: Int?,
    private val isEnabled: Boolean,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, it: Int) {
        // As in the other restart lambdas, the force bit 1 is added so the call runs instead of
        // skipping; defaults passes through unchanged.
        val updatedChanged = updateChangedFlags(changed or 1)
        ProviderLogo(
            label,
            modifier,
            iconRes,
            isEnabled,
            composer,
            updatedChanged,
            defaults,
        )
    }
}
