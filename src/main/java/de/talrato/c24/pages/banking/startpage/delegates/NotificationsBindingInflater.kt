/*
 * Inflates the notifications item binding, passing the inflater, parent and attach-to-parent flag
 * straight through to the generated inflate method.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.DelegateStartPageNotificationsBinding

val NotificationsBindingInflater = { layoutInflater: LayoutInflater, viewGroup: ViewGroup, b: Boolean -> DelegateStartPageNotificationsBinding.inflate(
    layoutInflater, viewGroup, b
) }
