package de.talrato.c24.account.pages.goldClub.main.composables

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

/**
 * Lets a click callback be remembered and replaced only when the callback itself changes.
 */
class ActionForwarder(
    private val action: Function0<Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
