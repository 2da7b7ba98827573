/*
 * Takes a LayoutInflater from the parent's context for the header inflater.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal val HeaderInflaterFromParent: (parent: ViewGroup) -> LayoutInflater = { parent ->
    LayoutInflater.from(parent.context)
}
