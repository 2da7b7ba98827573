/*
 * Provides a LayoutInflater built from the parent view's context, so that context's theme applies.
 */
package de.talrato.c24.account.pages.accountcardassignment.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewInflater : (ViewGroup) -> LayoutInflater by { parent: ViewGroup ->
    LayoutInflater.from(parent.context)
}
