/*
 * Supplies a Koin definition that creates a CardSettingsChannelStateHolder through its no-argument
 * constructor, so it needs no dependencies.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardsettings.useCases.CardSettingsChannelStateHolder
import org.koin.core.definition.Definition

val cardSettingsUseCaseFactory4: Definition<CardSettingsChannelStateHolder> = {
    CardSettingsChannelStateHolder()
}
