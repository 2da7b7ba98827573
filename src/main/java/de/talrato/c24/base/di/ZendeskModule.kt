/*
 * Registers ZendeskConfigFactory as a Koin single, so one shared ZendeskData serves every
 * injection.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import org.koin.dsl.module

val zendeskModule = module {

    single<ZendeskData>(
        definition = ZendeskConfigFactory,
    )
}
