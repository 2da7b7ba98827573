/*
 * Declares the data operations for pocket transfers: saving a pocket, and submitting either a
 * pocket transfer or a regular transfer built from overview data. Each method takes a continuation
 * object and returns Object.
 */
package de.talrato.c24.payment.pocketmoneytransfer.data;

import de.talrato.c24.base.pockets.data.PocketEntity;
import de.talrato.c24.payment.pocketmoneytransfer.TransferDataContinuation;
import de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel.OverviewViewModelContinuation;

import kotlin.Metadata;

@Metadata
public interface PocketMoneyTransferDataSource {
    Object savePocket(PocketEntity pocketEntity, TransferDataContinuation continuation);

    Object submitPocketTransfer(PocketTransferOverviewData pocketTransferOverviewData, OverviewViewModelContinuation continuation);

    Object submitTransfer(PocketTransferOverviewData pocketTransferOverviewData, OverviewViewModelContinuation continuation);
}
