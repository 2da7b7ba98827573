package de.talrato.c24.documentcenter.di

import de.talrato.c24.documentcenter.data.DocumentDao
import de.talrato.c24.documentcenter.database.DocumentCenterDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Koin provider of the [DocumentDao]
 */
internal val DocumentDaoFactory: Scope.(ParametersHolder) -> DocumentDao = {
    get<DocumentCenterDatabase>().documentDao()
}
