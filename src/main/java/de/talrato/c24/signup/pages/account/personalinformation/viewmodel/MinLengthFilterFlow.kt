/*
 * Passes a string downstream only when it has at least three characters. Shorter strings,
 * including the empty one, are dropped silently.
 */
package de.talrato.c24.signup.pages.account.personalinformation.viewmodel

class MinLengthFilterFlow(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<in String>
) : kotlinx.coroutines.flow.FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            // For example, "ab" is dropped and "abc" is forwarded.
            if (value.length >= 3) {
                downstream.emit(value)
            }
        }
    }
}
