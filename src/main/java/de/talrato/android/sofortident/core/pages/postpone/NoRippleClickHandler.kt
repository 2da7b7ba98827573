/*
 * Wraps onClick in a new lambda that only invokes it when called.
 */
package de.talrato.android.sofortident.core.pages.postpone

private fun noRippleClick(onClick: () -> Unit): () -> Unit = { onClick() }
