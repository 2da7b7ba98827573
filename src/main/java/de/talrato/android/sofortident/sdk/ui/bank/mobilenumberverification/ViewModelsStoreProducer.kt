/*
 * Returns the view model store of the lazily held owner, so reading it here resolves the owner if
 * that has not happened yet.
 */
package de.talrato.android.sofortident.sdk.ui.bank.mobilenumberverification

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsStoreProducer(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

  override fun invoke() = ownerDelegate.value.viewModelStore
}
