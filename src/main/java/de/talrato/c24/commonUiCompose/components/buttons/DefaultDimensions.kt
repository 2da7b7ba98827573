/*
 * Returns an AppDimens built with its constructor's default values.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import de.talrato.c24.commonUiCompose.theme.AppDimens

fun defaultDimensions() = AppDimens()
