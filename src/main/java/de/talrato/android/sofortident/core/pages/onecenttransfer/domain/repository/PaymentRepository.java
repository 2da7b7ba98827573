/*
 * Repository contract for the one-cent transfer page. Given a String, it returns a Flow that emits
 * the reference payment page model or a BasicAppError, wrapped in a ResultWrapper.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.domain.repository;

import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.ReferencePaymentPageModel;
import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface PaymentRepository {
    @NotNull
    Flow<ResultWrapper<ReferencePaymentPageModel, BasicAppError>> getReferencePaymentPage(
            @NotNull String str
    );
}
