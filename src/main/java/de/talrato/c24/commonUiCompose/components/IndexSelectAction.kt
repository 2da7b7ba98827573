/*
 * Same behaviour as indexClickAction, but private, so only this file can call it.
 */
package de.talrato.c24.commonUiCompose.components

private fun indexSelectAction(
  onClick: ((Int) -> Unit)?,
  index: Int,
): () -> Unit {
  return { onClick?.invoke(index) }
}
