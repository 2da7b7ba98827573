/*
 * Supplies Koin with a VideoStoryDao from the MigrationDatabase in the scope via storyDao(), not
 * from AppDatabase; parameters are unused.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import de.talrato.c24.story.data.database.VideoStoryDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MigrationDatabaseProvider3 : Function2<Scope, ParametersHolder, VideoStoryDao> {
    override fun invoke(scope: Scope, params: ParametersHolder): VideoStoryDao {
        return scope.get<MigrationDatabase>().storyDao()
    }
}
