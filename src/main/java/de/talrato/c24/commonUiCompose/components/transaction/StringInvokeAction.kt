/*
 * Adapts a (String) -> Unit to a no-argument action; each call passes the captured value.
 */
package de.talrato.c24.commonUiCompose.components.transaction

import kotlin.jvm.internal.Lambda

class StringInvokeAction(private val onSelect: (String) -> Unit, private val value: String) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onSelect.invoke(value)
    }
}
