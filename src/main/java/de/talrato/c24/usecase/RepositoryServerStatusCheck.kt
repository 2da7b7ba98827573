/*
 * Adapts ServerStatusChecker to the SuspendAction interface; invoke returns whatever its
 * suspending isUp call returns, unchanged.
 */
package de.talrato.c24.usecase

import de.talrato.c24.base.usecases.SuspendAction
import de.talrato.c24.platform.maintenance.data.ServerStatusChecker

class RepositoryServerStatusCheck(private val serverStatusRepository: ServerStatusChecker) : SuspendAction {
    override suspend operator fun invoke(): Boolean {
        return serverStatusRepository.isUp()
    }
}
