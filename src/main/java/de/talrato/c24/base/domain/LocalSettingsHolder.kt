package de.talrato.c24.base.domain

import de.talrato.c24.base.data.AccountStateHolder

/**
 * Holds the repository of the local settings
 */
class LocalSettingsHolder internal constructor(
  val localSettingsRepository: AccountStateHolder
)
