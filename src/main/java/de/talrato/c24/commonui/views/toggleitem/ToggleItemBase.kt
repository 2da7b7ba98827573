/*
 * A sealed base type for toggle items, each holding one integer value.
 */
package de.talrato.c24.commonui.views.toggleitem

sealed class ToggleItemBase(val value: Int)
