/*
 * Holds an internal lambda that does nothing, visible within this module.
 */
package de.talrato.c24.commonUiCompose.components.promotiontile

internal val PromotionTileNoOpAction: () -> Unit = {}
