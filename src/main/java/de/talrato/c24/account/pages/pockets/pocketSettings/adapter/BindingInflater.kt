/*
 * Inflates the interest settings header binding with the parent supplying layout parameters but
 * without attaching to it, because the RecyclerView adds the view itself.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.InterestSettingsHeaderBinding

internal val BindingInflater: (LayoutInflater, ViewGroup) -> InterestSettingsHeaderBinding = { layoutInflater, parent ->
    InterestSettingsHeaderBinding.inflate(layoutInflater, parent, false)
}
