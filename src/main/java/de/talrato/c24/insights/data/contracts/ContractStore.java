/*
 * Declares the contract operations used by the insights screens: loading, observing, creating,
 * editing, renaming, archiving, restoring and deleting contracts, sending recognition feedback and
 * switching recognition. Most methods are Kotlin suspend functions that return Object. Several
 * take a named continuation type rather than a plain Continuation.
 */
package de.talrato.c24.insights.data.contracts;

import de.talrato.c24.insights.data.analysis.useCase.contract.AsyncStepContinuation;
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractCountContinuation;
import de.talrato.c24.insights.pages.contracts.detail.viewmodel.ContractDetailContinuation;
import de.talrato.c24.insights.pages.contracts.detail.viewmodel.ViewModelResumeContinuation;
import de.talrato.c24.insights.pages.contracts.edit.viewmodel.ContractLoadContinuation;
import de.talrato.c24.insights.pages.contracts.edit.viewmodel.LoadContractContinuation;
import de.talrato.c24.insights.pages.contracts.edit.viewmodel.SubmitContinuation;
import de.talrato.c24.insights.pages.contracts.edit.viewmodel.ValidateContinuation;
import de.talrato.c24.insights.pages.contracts.feedback.data.ContractRecognitionFeedbackTopic;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface ContractStore {

    Object loadContract(String contractId, Continuation continuation);

    /**
     * Returns Serializable rather than Object while still taking a Continuation.
     */
    Serializable fetchContractSnapshot(String id, Continuation continuation);

    Flow observeContractDetails(String contractId);

    Object sendRecognitionFeedback(String contractId, ContractRecognitionFeedbackTopic topic, Continuation continuation);

    Object submitContractDetail(String id, ContractDetailContinuation continuation);

    Object deleteContract(String contractId, Continuation continuation);

    Object archiveContract(String contractId, Continuation continuation);

    Object restoreContract(String contractId, Continuation continuation);

    Object updateContractDetail(String id, ViewModelResumeContinuation continuation);

    /**
     * Answers without suspending, unlike setRecognitionEnabled; getCachedEnabled below returns a
     * boxed Boolean that may be null.
     */
    boolean isEnabled();

    Object setRecognitionEnabled(boolean enabled, Continuation continuation);

    /**
     * Takes the fields as a LinkedHashMap, which keeps them in insertion order.
     */
    Object saveContractDetails(String id, LinkedHashMap fields, AsyncStepContinuation continuation);

    List getContracts();

    Boolean getCachedEnabled();

    /**
     * categoryId is a boxed Integer and so may be null; values is a plain Map.
     */
    Object createContract(String id, Map values, String name, Integer categoryId, ContractLoadContinuation continuation);

    /**
     * Identifies the contract by an int here and in saveContractEdit, while most other methods use
     * a String id.
     */
    Object submitContractEdit(int contractId, SubmitContinuation continuation);

    Object saveContractEdit(int contractId, ValidateContinuation continuation);

    Object renameContract(String id, String newAlias, Continuation continuation);

    Object applyContractEdit(LoadContractContinuation continuation);

    /**
     * Takes a user token besides the contract id; no other method here does.
     */
    Object updateContract(String userToken, String contractId, ContractCountContinuation continuation);

    Flow observeContractList();
}
