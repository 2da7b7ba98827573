package de.talrato.c24.startpage.data.personalization

/**
 * The start page personalization repository as the use cases name it: Koin binds
 * StartPagePersonalizationRepositoryImpl under StartPagePersonalizationDao, which is this type.
 */
typealias StartPagePersonalizationRepository = StartPagePersonalizationDao
