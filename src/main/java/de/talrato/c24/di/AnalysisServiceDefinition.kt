/*
 * Builds the analysis filter repository by resolving its seven collaborators from Koin:
 * dispatchers, the account and pocket DAOs, preferences, Gson, a date provider and the analysis
 * DAO.
 */
package de.talrato.c24.di

import com.google.gson.Gson
import de.talrato.c24.base.data.account.AccountDao2
import de.talrato.c24.base.data.analysis.AnalysisDao
import de.talrato.c24.base.data.analysis.AnalysisFilterRepositoryImpl
import de.talrato.c24.base.pockets.data.PocketDao2
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PreferenceStore
import org.koin.core.definition.Definition

/**
 * Resolution throws if any of these types lacks a binding at the moment the repository is created.
 */
val AnalysisServiceDefinition: Definition<AnalysisFilterRepositoryImpl> = {
    AnalysisFilterRepositoryImpl(
        schedulerProvider = get<CoroutineDispatchers>(),
        bankAccountDao = get<AccountDao2>(),
        pocketDao = get<PocketDao2>(),
        prefsUtil = get<PreferenceStore>(),
        gson = get<Gson>(),
        calendarProvider = get<DateProvider>(),
        salariesEntityDao = get<AnalysisDao>()
    )
}
