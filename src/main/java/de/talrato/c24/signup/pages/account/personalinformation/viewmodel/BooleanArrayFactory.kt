/*
 * Returns a new array of nulls with one slot per flow given to the constructor. Each call
 * allocates a fresh array.
 */
package de.talrato.c24.signup.pages.account.personalinformation.viewmodel

import kotlinx.coroutines.flow.Flow

class BooleanArrayFactory(
    private val flows: Array<Flow<Boolean>>
) {
    operator fun invoke(): Array<Boolean?> = arrayOfNulls(flows.size)
}
