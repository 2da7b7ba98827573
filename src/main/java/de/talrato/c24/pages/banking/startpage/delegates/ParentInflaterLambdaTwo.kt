/*
 * Derives the inflater from the parent ViewGroup's context, never from a global or application
 * context.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentInflaterLambdaTwo : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}
