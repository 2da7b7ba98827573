/*
 * The action button's no-argument handler; each tap forwards the stored text to the callback.
 */
package de.talrato.c24.commonUiCompose.components.featurepromotiontile

import kotlin.jvm.internal.Lambda

class TileTextSelectAction(
    @JvmField val callback: (String) -> Unit,
    @JvmField val text: String,
) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    callback(text)
  }
}
