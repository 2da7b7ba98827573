/*
 * Emits true if any array value is true, and false for an empty array.
 */
package de.talrato.c24.base.extensions

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitAnyTrue(values: Array<Boolean>) {
    emit(values.any { it })
}
