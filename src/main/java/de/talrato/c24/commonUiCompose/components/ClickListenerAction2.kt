/*
 * Wraps a click as a no-argument action that, when run, hands onClick to the listener inside an
 * OptionalBackAction instead of calling it directly.
 */
package de.talrato.c24.commonUiCompose.components

import de.talrato.c24.commonUiCompose.base.clickListener.ClickListener

class ClickListenerAction2(private val clickListener: ClickListener, private val onClick: () -> Unit) :
    () -> Unit {
        override fun invoke() {
            clickListener.onClick(OptionalBackAction(onClick))
        }
    }
