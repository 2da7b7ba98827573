/*
 * Each call returns a new all-null Boolean array with one slot per given flow.
 */
package de.talrato.c24.base.extensions

import kotlinx.coroutines.flow.Flow

internal class BooleanArrayFactory(private val flows: Array<Flow<Boolean>>) : Function0<Array<Boolean?>> {
    override fun invoke(): Array<Boolean?> {
        return arrayOfNulls(flows.size)
    }
}
