/*
 * Gets a LayoutInflater from the parent view's context.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ItemHolderCreator : (ViewGroup) -> LayoutInflater by ({ parent ->
    LayoutInflater.from(parent.context)
})
