/*
 * Sealed base of the footer icon kinds that PromotionTileBinder switches on.
 */
package de.talrato.c24.base.delegates.promotionTile

sealed class PromotionIcon
