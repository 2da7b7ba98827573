package de.talrato.c24.base.data.exemptionOrder;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

@Metadata
public interface ExemptionOrderService {
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/etl/product-api/{externalApplicantId}/tax-exemption")
    @GET(value = "api/etl/product-api/{externalApplicantId}/tax-exemption")
    @Nullable
    Object requestExemptionOrder(@Header(value = "Authorization") @NotNull String authorization, @Path(value = "externalApplicantId") @NotNull String externalApplicantId, @NotNull Continuation<? super Response<ExemptionOrderDto>> continuation);
}
