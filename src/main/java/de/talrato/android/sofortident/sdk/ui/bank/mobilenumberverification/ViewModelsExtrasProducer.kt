/*
 * Supplies view model creation extras. A given producer wins. Otherwise the lazily resolved owner
 * supplies its default extras if it has a default factory, and CreationExtras.Empty is returned if
 * not.
 */
package de.talrato.android.sofortident.sdk.ui.bank.mobilenumberverification

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelsExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke()
      ?: ownerDelegate
        .value
        .let { owner ->
          if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
          } else {
            CreationExtras.Empty
          }
        }
  }
}
