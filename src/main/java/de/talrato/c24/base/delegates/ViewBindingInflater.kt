/*
 * Function object that inflates the page header layout into a DelegatePageHeaderBinding for the
 * given parent, returning it typed only as ViewBinding.
 */
package de.talrato.c24.base.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.databinding.DelegatePageHeaderBinding

internal object ViewBindingInflater : (
    @JvmSuppressWildcards LayoutInflater,
    @JvmSuppressWildcards ViewGroup,
) -> @JvmSuppressWildcards ViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return DelegatePageHeaderBinding.inflate(inflater, parent)
    }
}
