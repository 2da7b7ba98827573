/*
 * Declares five repository operations: start a process for a string, save or cancel through
 * continuations, and observe all processes or one by id as flows.
 */
package de.talrato.c24.kws.data.repository;

import de.talrato.c24.kws.c24kwswebview.viewmodel.FetchStateContinuation;
import de.talrato.c24.kws.domain.KwsFlowContinuation;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface AccountChangeRepository {
    Object startProcess(String str, FetchStateContinuation fetchStateContinuation);

    Object saveChanges(KwsFlowContinuation kwsFlowContinuation);

    Object cancelChanges(KwsFlowContinuation kwsFlowContinuation);

    Flow observeAll();

    Flow observeProcess(String str);
}
