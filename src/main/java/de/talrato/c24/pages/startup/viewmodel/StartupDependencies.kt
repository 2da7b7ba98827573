package de.talrato.c24.pages.startup.viewmodel

import de.talrato.c24.base.cleanup.CleanupParams
import de.talrato.c24.base.data.common.CommonSessionStore
import de.talrato.c24.base.data.OnboardingRepository
import de.talrato.c24.base.data.cashback.CashbackRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import org.koin.core.component.KoinComponent

/**
 * A class that contains all the dependencies that the splash screen viewModel needs right away to launch mandatory
 * startup tasks.
 */
class StartupDependencies(
    val appConfigHolder: AppConfigRepository,
    val timeSynchronizer: TimeProvider,
    val cashbackRepository: CashbackRepository,
    val pocketRepository: PocketRepository,
    val transactionRepository: TransactionRepository,
    val crashUtils: CrashReporter,
    val appState: CommonSessionStore,
    val onBoardingRepository: OnboardingRepository,
    val promoCodeRepository: PromoCodeRepository,
    val cleanUpJob: CleanupParams,
) : KoinComponent
