package de.talrato.c24.pages.banking.startpage.data

import de.talrato.c24.base.enums.MultiBankingProcessState
import de.talrato.c24.base.util.timespan.TimeSpan

// used to keep track of currently updating bank accounts
data class StartPageMultiBankingState(
    val updatingBankConnections: List<String> = listOf(),
    val bankUpdateValidTimeSpan: TimeSpan? = null,
    val multiBankingProcessState: MultiBankingProcessState = MultiBankingProcessState.NONE
)
