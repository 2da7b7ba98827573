/*
 * Shared empty action for dialog callbacks that need no behaviour.
 */
package de.talrato.c24.base.pages

val NoOpAction = fun() {
    // NoOp
}
