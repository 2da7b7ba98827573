/*
 * Returns an inflater taken from the given parent's context, which ties inflated views to that
 * context.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentInflaterLambdaFour : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}
