package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

/* Content type of an icon grid item: the same (null) type for every index */
internal class PocketIconIndexLookup(val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // An index outside items still throws IndexOutOfBoundsException here.
        items[index]
        return null
    }
}
