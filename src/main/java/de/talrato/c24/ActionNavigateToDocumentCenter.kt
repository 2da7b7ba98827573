/*
 * Navigation action to the document center; its bundle carries the optional entry account, stored
 * even when null, under documentCenterEntryAccount.
 */
package de.talrato.c24

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToDocumentCenter(val documentCenterEntryAccount: String?) : NavDirections {

  override val actionId: Int = R.id.action_navigateToDocumentCenter

  override val arguments
    get() = bundleOf(
      "documentCenterEntryAccount" to documentCenterEntryAccount
    )
}
