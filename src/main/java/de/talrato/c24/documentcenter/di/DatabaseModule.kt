package de.talrato.c24.documentcenter.di

import de.talrato.c24.documentcenter.database.DocumentCenterDatabase
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * The module which provides the [DocumentCenterDatabase], the database itself and its DAO.
 */
val DatabaseModule: Module.() -> Unit = {

    single(
        createdAtStart = false,
        definition = DocumentCenterDatabaseProvider
    )

    factory(
        qualifier = named("document_center_database"),
        definition = RoomDatabaseFactory
    )

    single(
        createdAtStart = false,
        definition = DocumentDaoFactory
    )
}
