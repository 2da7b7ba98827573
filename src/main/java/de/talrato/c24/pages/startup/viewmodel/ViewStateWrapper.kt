package de.talrato.c24.pages.startup.viewmodel

import de.talrato.c24.base.lifecycle.ConsumableValue

object ViewStateWrapper : (StartupViewState) -> ConsumableValue<StartupViewState> {
    /**
     * Each state gets its own wrapper, so consuming one never marks another.
     */
    override fun invoke(state: StartupViewState) = ConsumableValue(state)
}
