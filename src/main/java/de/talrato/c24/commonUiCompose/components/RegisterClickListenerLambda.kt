/*
 * No-argument callback that, when run, hands the ClickListener's onClick a new lambda that calls
 * the stored onClick action.
 */
package de.talrato.c24.commonUiCompose.components

import de.talrato.c24.commonUiCompose.base.clickListener.ClickListener
import kotlin.jvm.internal.Lambda

class RegisterClickListenerLambda(
    private val clickListener: ClickListener,
    private val onClick: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        clickListener.onClick { onClick() }
    }
}
