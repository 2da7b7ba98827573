/*
 * Koin definition lambda that resolves AppDatabase from the scope and returns its
 * directDebitDao().
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DirectDebitDaoDefinition = { scope: Scope, parameters: ParametersHolder ->
  val db: AppDatabase = scope.get()
  db.directDebitDao()
}
