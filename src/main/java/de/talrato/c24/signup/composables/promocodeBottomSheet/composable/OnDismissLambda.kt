/*
 * Wraps an action in a new lambda that calls it on each invocation.
 */
package de.talrato.c24.signup.composables.promocodeBottomSheet.composable

fun OnDismissLambda(action: () -> Unit): () -> Unit {
    return { action() }
}
