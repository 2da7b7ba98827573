/*
 * Four singleton button identifiers in a sealed hierarchy, so a `when` over them can be exhaustive
 * without an else branch.
 */
package de.talrato.c24.multibanking.pages.multistep.children.tanapproval.data

sealed class FlickerButtonId {
    object SMALLER: FlickerButtonId()
    object BIGGER: FlickerButtonId()
    object SLOWER: FlickerButtonId()
    object FASTER: FlickerButtonId()
}
