/*
 * Inflates the header binding, using the parent for layout params without attaching to it, since
 * the RecyclerView adds the view itself.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.AragAccountProtectionHeaderBinding

internal val HeaderBindingInflater: (from: LayoutInflater, parent: ViewGroup) -> AragAccountProtectionHeaderBinding =
    { from, parent ->
        AragAccountProtectionHeaderBinding.inflate(from, parent, false)
    }
