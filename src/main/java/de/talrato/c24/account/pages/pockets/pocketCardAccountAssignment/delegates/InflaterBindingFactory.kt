/*
 * Inflates one row binding using the parent's layout params but leaves it unattached, because
 * RecyclerView adds the view itself.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.commonUiCompose.databinding.AccountSelectionItemBinding

internal val InflaterBindingFactory = { layoutInflater: LayoutInflater, parent: ViewGroup ->
    AccountSelectionItemBinding.inflate(
        layoutInflater, parent, false
    )
}
