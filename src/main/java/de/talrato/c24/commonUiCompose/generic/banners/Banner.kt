/*
 * Sealed base type the banner data classes extend, allowing exhaustive when matching.
 */
package de.talrato.c24.commonUiCompose.generic.banners

sealed class Banner
