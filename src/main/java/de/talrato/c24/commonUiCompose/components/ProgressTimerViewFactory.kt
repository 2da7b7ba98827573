/*
 * Creates a new CircularProgressTimerView for the given Context on every call.
 */
package de.talrato.c24.commonUiCompose.components

import android.content.Context
import de.talrato.c24.commonui.views.CircularProgressTimerView

private fun progressTimerViewFactory(context: Context) = CircularProgressTimerView(context)
