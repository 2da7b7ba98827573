package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Returns a LayoutInflater built from the parent's context, so inflated views use its theme.
 */
internal object ParentViewGroupLambda : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
