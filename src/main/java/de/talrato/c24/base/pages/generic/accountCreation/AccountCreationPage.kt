package de.talrato.c24.base.pages.generic.accountCreation

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel

/**
 * A page of the account creation flow: a [NavigationFragment] that drops the focus when the
 * keyboard closes.
 */
abstract class AccountCreationPage<VM : BaseViewModel, B : ViewBinding>(@LayoutRes layoutId: Int) :
    NavigationFragment<B, VM>(layoutId) {

    final override fun onKeyboardStateChanged(isShown: Boolean) {
        if (!isShown) {
            binding?.root?.clearFocus()
        }
    }
}
