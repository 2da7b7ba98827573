/*
 * Function object whose invocation just runs the wrapped onClick lambda.
 */
package de.talrato.c24.documentcenter.pages.main.screen

class ClickForwarder(val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
