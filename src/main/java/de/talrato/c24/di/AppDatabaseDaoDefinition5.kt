/*
 * Resolves the AppDatabase from the Koin scope and returns its messageCenterThreadDao(), typed
 * only as Any, so the binding that registers this definition decides its type.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseDaoDefinition5 : Function2<Scope, ParametersHolder,
    Any> {
  override fun invoke(p1: Scope, p2: ParametersHolder): Any = p1.get<AppDatabase>(clazz = AppDatabase::class, qualifier =
      null, parameters = null).messageCenterThreadDao()
}
