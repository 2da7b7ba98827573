/*
 * Supplies one shared no-op lambda for callbacks that must do nothing.
 */
package de.talrato.c24.loan.pages.overview.composeables

val EmptyAction : () -> Unit = {
}
