/*
 * Runs the given suspend block once, in the caller's coroutine.
 */
package de.talrato.c24

suspend fun runSuspendBlock(block: suspend () -> Unit) {
    block()
}
