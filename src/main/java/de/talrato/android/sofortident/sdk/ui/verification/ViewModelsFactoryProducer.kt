package de.talrato.android.sofortident.sdk.ui.verification

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner's default [ViewModelProvider.Factory], or the default factory of [fragment]
 * if the owner provides none.
 */
internal class ViewModelsFactoryProducer(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) :
  () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Resolving the lazy owner here defers its creation until a factory is requested.
    val ownerInstance = owner.value
    val ownerFactory = if (ownerInstance is HasDefaultViewModelProviderFactory) {
      ownerInstance.defaultViewModelProviderFactory
    } else null
    // Owners without a default factory use the fragment's factory.
    return ownerFactory ?: fragment.defaultViewModelProviderFactory
  }
}
