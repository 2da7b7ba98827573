/*
 * Looks up the AppDatabase in Koin and returns its messageCenterAttachmentDao as the RatingDaoBase
 * binding.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import de.talrato.c24.base.data.messagecenter.dao.RatingDaoBase
import org.koin.core.definition.Definition

val commonDaoProvider: Definition<RatingDaoBase> = { get<AppDatabase>().messageCenterAttachmentDao() }
