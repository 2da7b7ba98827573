/*
 * Reduces each incoming array of flags to one Boolean that is true only when every entry is true.
 */
package de.talrato.c24.signup.pages.account.personalinformation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class AllTrueFlow(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Array<Boolean?>> {
    override suspend fun emit(value: Array<Boolean?>) {
        // An empty array gives true. A null entry reached before any false entry throws through
        // !!.
        val allValid = value.all { it!! }
        downstream.emit(allValid)
    }
}
