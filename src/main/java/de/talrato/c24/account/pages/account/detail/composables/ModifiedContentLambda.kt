/*
 * Replays a BalanceAlarmBellIcon call with a stored modifier, enabled flag, changed mask and
 * defaults mask when a composer invokes it.
 */
package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Re-invokes the composable with the captured arguments on recomposition. */
class ModifiedContentLambda(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(currentComposer: Composer, p1: Int) {
        // defaults passes through unchanged while changed gains its lowest bit, so 4 becomes 5; p1
        // is ignored.
        BalanceAlarmBellIcon(modifier, enabled, currentComposer, updateChangedFlags(changed or 1), defaults)
    }
}
