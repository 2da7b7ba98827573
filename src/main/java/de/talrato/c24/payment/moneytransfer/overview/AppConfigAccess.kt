package de.talrato.c24.payment.moneytransfer.overview

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.data.response.AppConfigResponse

/** The loaded app config, or null before it is loaded. */
internal val AppConfigRepository.appConfig: AppConfigResponse?
    get() = getAppConfig()
