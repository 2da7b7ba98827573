/*
 * Declares the callbacks an icon selection screen raises: back and dismiss, a category change, an
 * icon pick and a name edit.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection

import de.talrato.c24.base.pockets.data.PocketIconCategoryData
import de.talrato.c24.base.pockets.data.PocketIconData

interface IconSelectionListener {
    fun onBackPressed()

    fun onIconChanged(category: PocketIconCategoryData)

    fun onDismiss()

    fun onPocketIconSelected(icon: PocketIconData)

    fun onIconNameChanged(name: String)
}
