/*
 * Bind callback that ignores its payloads and leaves the row untouched.
 */
package de.talrato.c24.base.delegates.network

internal object EmptyListAction : (List<Any?>) -> Unit {
    override fun invoke(payloads: List<Any?>) {
        //do nothing
    }
}
