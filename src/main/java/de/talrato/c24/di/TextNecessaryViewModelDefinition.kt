/*
 * Builds the pairing text-necessary view model, which needs only the Application from Koin.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.pages.pairing.textnecessary.viewmodel.PairingTextNecessaryViewModel
import org.koin.core.definition.Definition

val TextNecessaryViewModelDefinition: Definition<PairingTextNecessaryViewModel> = { PairingTextNecessaryViewModel(get<Application>()) }
