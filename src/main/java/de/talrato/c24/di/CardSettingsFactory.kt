/*
 * Builds the card settings delegate factory from the Application and the crash reporter, both
 * resolved from Koin.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.payment.cardsettings.CardSettingsDelegateFactory
import org.koin.core.definition.Definition

val CardSettingsFactory: Definition<CardSettingsDelegateFactory> = {
    CardSettingsDelegateFactory(
        app = get<Application>(),
        crashUtils = get<CrashReporter>()
    )
}
