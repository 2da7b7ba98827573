/*
 * Exposes the migration database's cashback secondary DAO through a definition typed Any?.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.definition.Definition

val MigrationDaoHDefinition: Definition<Any?> = { get<MigrationDatabase>().cashbackSecondaryDao() }
