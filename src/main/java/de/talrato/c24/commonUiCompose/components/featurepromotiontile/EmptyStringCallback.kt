package de.talrato.c24.commonUiCompose.components.featurepromotiontile

import kotlin.jvm.internal.Lambda

/**
 * A no-op (String) -> Unit for callers that must supply a callback.
 */
class EmptyStringCallback : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(it: String) {
        // Intentionally does nothing
    }

    companion object {
        // Shared instance, the callback holds no state
        @JvmField
        val INSTANCE = EmptyStringCallback()
    }
}
