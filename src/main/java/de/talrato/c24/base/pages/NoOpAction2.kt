/*
 * A callback that does nothing, usable wherever a () -> Unit is required.
 */
package de.talrato.c24.base.pages

object NoOpAction2 : () -> Unit { override fun invoke() = Unit }
