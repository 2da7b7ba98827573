/*
 * Lazily resolves MainViewModel through Koin, tied to the activity's ViewModelStore and Koin
 * scope, so repeated calls within that store return the same instance.
 */
package de.talrato.c24

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@Suppress("DEPRECATION")
class ViewModelLazyLambda(
  val owner: ComponentActivity,
  val qualifier: Qualifier?,
  val extrasProducer: (() -> CreationExtras?)?,
  val parametersProvider: (() -> ParametersHolder)?,
) : () -> MainViewModel {
  /**
   * Extras come from the producer when it exists and returns non-null; otherwise the activity's
   * default creation extras are used.
   */
  override fun invoke(): MainViewModel = resolveViewModel(MainViewModel::class, owner.viewModelStore, null, extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras,
      qualifier,owner.getKoinScope(),parametersProvider)
}
