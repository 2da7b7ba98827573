package de.talrato.c24.insights.delegates

/**
 * Icon shown on a tile: either a Font Awesome icon or an image.
 */
sealed class Icon
