/*
 * Turns an index-taking callback into a no-argument lambda that does nothing when onClick is null.
 */
package de.talrato.c24.commonUiCompose.components

internal fun indexClickAction(
  onClick: ((Int) -> Unit)?,
  index: Int,
): () -> Unit {
  return { onClick?.invoke(index) }
}
