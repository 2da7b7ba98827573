/*
 * Forwards a Boolean array to the given collector unchanged, emitting the same array instance it
 * received.
 */
package de.talrato.c24.signup.pages.account.personalinformation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class CombineBooleansFunction {
    suspend operator fun invoke(collector: FlowCollector<Array<Boolean?>>, values: Array<Boolean?>) {
        collector.emit(values)
    }
}
