package de.talrato.c24.di

import androidx.work.WorkManager
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.pages.profile.messagecenter.PendingMessageScheduler
import org.koin.core.definition.Definition

/**
 * Explicit type arguments pin which StringResources and WorkManager the scheduler receives.
 */
val MessageCenterDefinition: Definition<PendingMessageScheduler> = {
    PendingMessageScheduler(
        get<StringResources>(),
        get<WorkManager>()
    )
}
