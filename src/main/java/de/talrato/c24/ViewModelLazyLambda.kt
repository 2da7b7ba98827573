package de.talrato.c24

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.serialization.descriptors.y
import kotlinx.serialization.json.o
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@Suppress("DEPRECATION")
class ViewModelLazyLambda(
  val owner: ComponentActivity,
  val qualifier: Qualifier?,
  val extrasProducer: (() -> CreationExtras?)?,
  val parametersProvider: (() -> ParametersHolder?)?,
) : () -> MainViewModel {
  /**
   * When extrasProducer is null or returns null, the activity's default creation extras are used
   * instead.
   */
  override fun invoke(): MainViewModel = o.t(MainViewModel::class, owner.viewModelStore, extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras, qualifier,
      y.o(owner),parametersProvider)
}
