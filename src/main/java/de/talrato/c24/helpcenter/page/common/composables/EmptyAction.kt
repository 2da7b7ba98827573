/*
 * A shared no-op callback for places that need a parameterless handler but should do nothing.
 */
package de.talrato.c24.helpcenter.page.common.composables


object EmptyAction : Function0<Unit> { override fun invoke() {} }
