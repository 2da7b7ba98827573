/*
 * A click handler that ignores the clicked view and only calls onAddAccount on the listener.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.View

class AddAccountClickAction(private val presenter: NavListener) : Function1<View, Unit> {
    override fun invoke(view: View) {
        presenter.onAddAccount()
    }
}
