/*
 * Koin definition that resolves the AppDatabase from the scope and hands out its help center
 * article DAO.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppDatabaseDefinition3 : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * The declared return type is Any, so the DAO's own type does not show in this function's
     * signature.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = p1.get<AppDatabase>().helpCenterArticleDao()
}
