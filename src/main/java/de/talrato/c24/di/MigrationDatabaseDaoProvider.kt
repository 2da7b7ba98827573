/*
 * Provides the AccountDao binding by looking up the MigrationDatabase in Koin and returning its
 * accountSummaryDao.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.account.AccountDao
import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.definition.Definition

val migrationDatabaseDaoProvider: Definition<AccountDao> = { get<MigrationDatabase>().accountSummaryDao() }
