/*
 * Claims a row only when its item is PictureContentData; list and position are ignored.
 */
package de.talrato.c24.base.delegates.pictureContent

internal class PictureContentItemPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is PictureContentData
    }
}
