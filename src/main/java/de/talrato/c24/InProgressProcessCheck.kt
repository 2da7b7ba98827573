package de.talrato.c24

import de.talrato.c24.base.data.bankconnections.UserProcess
import de.talrato.c24.base.data.bankconnections.UserProcessStatus
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.multibanking.base.data.MultiStepIndicator

/**
 * Checks whether there are user processes in progress.
 *
 * The in-progress processes are fetched from [userProcessRepository].
 * If there are none, the ids of all updating bank connections are removed.
 * If the first process is a multi-step process, this process is continued.
 * If the process is anything other, we login normally.
 */
suspend fun MainViewModel.InProgressProcessCheck() {
    // Only an empty list counts as no process. A null result or list skips the cleanup; with no
    // first process, either way, the normal login follows below.
    val haveActiveProcesses = userProcessRepository.fetchUserProcesses(UserProcessStatus.IN_PROGRESS)
    if (haveActiveProcesses?.userProcesses?.isEmpty() == true) {
        // No process in progress: clear the ids of all bank connections marked as updating.
        bankConnectionsRepository.removeAllUpdatingBankConnectionIds()
    }
        // Take the first process in progress, if any.
        val inProgressProcess: UserProcess? = haveActiveProcesses?.userProcesses?.getOrNull(0)

        // Only the first in-progress process is looked at; any further ones are ignored.
        if (inProgressProcess?.bankingApi == "MULTI_STEP") {
            multiStepUpdaterRepository.startExistingMultiStepProcess(MultiStepIndicator.BLOCKING, inProgressProcess.processType)
        } else {
            loginStatus.setValue(ConsumableValue(Unit))
        }
}
