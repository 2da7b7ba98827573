/*
 * Builds a click callback that sends the type of the holder's current item to the handler, reading
 * the item only when the click happens.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

fun AccountDetailsClickListener(
    presenter: StartPageItemHandler,
    delegate: AdapterDelegateViewBindingViewHolder<StartPagePermitData, *>
): (View) -> Unit = {
    presenter.onItemSelected(delegate.item.type)
}
