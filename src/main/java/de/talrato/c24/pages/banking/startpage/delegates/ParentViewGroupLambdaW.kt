package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Same as ParentViewGroupLambda: returns a LayoutInflater built from the given parent's context.
 */
internal object ParentViewGroupLambdaW : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
