/*
 * Sets the shared BooleanRef to true each time it is invoked.
 */
package de.talrato.c24.story.pages.story.screen

import kotlin.jvm.internal.Ref

internal class SetFlagAction(private val flag: Ref.BooleanRef) : () -> Unit {
    override fun invoke() {
        flag.element = true
    }
}
