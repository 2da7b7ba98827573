/*
 * Holds a private lambda that does nothing when invoked.
 */
package de.talrato.c24.commonUiCompose.components.promotiontile

private val PromotionTileEmptyCallback: () -> Unit = {}
