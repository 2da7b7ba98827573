/*
 * Use case that starts the one-cent transfer page. launch takes no argument, so any key it needs
 * must come from the implementation. It returns a Flow of ResultWrapper results.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.domain.usecase;

import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.ReferencePaymentPageModel;
import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface InitPaymentUseCase {
    @NotNull
    Flow<ResultWrapper<ReferencePaymentPageModel, BasicAppError>> launch();
}
