/*
 * Inflates the document row binding, using the parent for layout params and passing false because
 * the RecyclerView attaches the view itself.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.AragDocumentBinding

internal val DocumentBindingInflater: (from: LayoutInflater, parent: ViewGroup) -> AragDocumentBinding =
    { from, parent ->
        AragDocumentBinding.inflate(from, parent, false)
    }
