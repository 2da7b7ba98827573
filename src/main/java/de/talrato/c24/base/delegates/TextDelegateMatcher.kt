/*
 * Reports true only when the item is a TextDelegateData, ignoring the list and the position.
 */
package de.talrato.c24.base.delegates

class TextDelegateMatcher : Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(p1: Any?, p2: List<Any?>, p3: Int) = p1 is TextDelegateData
}
