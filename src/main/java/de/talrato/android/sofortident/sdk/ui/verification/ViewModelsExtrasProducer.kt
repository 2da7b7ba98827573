/*
 * Supplies the creation extras used when a view model is created, preferring an explicit producer
 * and otherwise falling back to what the resolved store owner offers.
 */
package de.talrato.android.sofortident.sdk.ui.verification

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the [CreationExtras] from [extrasProducer], else the owner's default extras, else empty extras.
 */
internal class ViewModelsExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

  override fun invoke(): CreationExtras {
    val extras = extrasProducer?.invoke()
    if (extras != null) {
      return extras
    }
    // The lazy owner is only read when the explicit producer is absent or yields null.
    val ownerInstance = owner.value
    return if (ownerInstance is HasDefaultViewModelProviderFactory) {
      ownerInstance.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}
