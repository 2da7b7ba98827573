/*
 * Adapts a (String) -> Unit callback to a no-argument click, passing the stored text.
 */
package de.talrato.c24.commonUiCompose.components.featurepromotiontile

import kotlin.jvm.internal.Lambda

class TileTextClickAction(
    @JvmField val callback: (String) -> Unit,
    @JvmField val text: String,
) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    callback(text)
  }
}
