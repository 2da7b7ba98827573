/*
 * Lets the subtitle button report a string: each tap calls the stored callback with the stored
 * text.
 */
package de.talrato.c24.commonUiCompose.components.featurepromotiontile

import kotlin.jvm.internal.Lambda

class TileTextDismissAction(
    @JvmField val callback: (String) -> Unit,
    @JvmField val text: String,
) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    callback(text)
  }
}
