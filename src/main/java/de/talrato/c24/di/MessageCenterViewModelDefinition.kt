/*
 * Registers MessageViewModel as a factory in a scope. The MessageCenterViewModelFactory3 it uses
 * is created once each time this block runs.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.MessageViewModel
import org.koin.dsl.ScopeDSL

object MessageCenterViewModelDefinition : Function1<ScopeDSL, Unit> {
  override fun invoke(it: ScopeDSL) {
    val definition = MessageCenterViewModelFactory3()
    it.factory<MessageViewModel>(definition = definition)
  }
}
