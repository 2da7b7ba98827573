/*
 * Wraps each startup state in a new ConsumableValue for one-shot handling by observers.
 */
package de.talrato.c24.pages.startup.viewmodel

import de.talrato.c24.base.lifecycle.ConsumableValue

object ViewStateWrapper : (StartupState) -> ConsumableValue<StartupState> {
    override fun invoke(state: StartupState) = ConsumableValue(state)
}
