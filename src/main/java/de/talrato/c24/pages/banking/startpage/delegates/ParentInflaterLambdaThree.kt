/*
 * Gives a LayoutInflater for the parent's context, so views are inflated with that context's
 * configuration.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentInflaterLambdaThree : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}
