/*
 * Creates a LocalNotificationManager from the PreferenceStore, NotificationBuilderFactory and
 * ProductInfo bound in the Koin scope. The three values are resolved left to right and passed by
 * position, so any change to the constructor's parameter order must be mirrored here.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.LocalNotificationManager
import de.talrato.c24.base.util.NotificationBuilderFactory
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.ProductInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UtilBundleDefinition : Function2<Scope, ParametersHolder,
    LocalNotificationManager> {
  override fun invoke(p1: Scope, p2: ParametersHolder): LocalNotificationManager = LocalNotificationManager(
      p1.get(clazz = PreferenceStore::class, qualifier = null, parameters = null),
      p1.get(clazz = NotificationBuilderFactory::class, qualifier = null, parameters = null),
      p1.get(clazz = ProductInfo::class, qualifier = null, parameters = null)
      )
}
