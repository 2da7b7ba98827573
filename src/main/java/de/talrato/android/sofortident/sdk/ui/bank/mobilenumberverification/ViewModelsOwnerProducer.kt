/*
 * Wraps an owner producer as a function type, and each invoke delegates to the wrapped producer.
 */
package de.talrato.android.sofortident.sdk.ui.bank.mobilenumberverification

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerProducer(
  val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

  override fun invoke() = ownerProducer()

}
