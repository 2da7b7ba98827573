/*
 * Supplies the delegate's LayoutInflater from the parent view's context.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal val ParentViewBindingFactory = { parent: ViewGroup ->
    LayoutInflater.from(parent.context)
}
