/*
 * Retrofit interface for the transfer-templates REST endpoints: list, create, delete and update.
 * Each method is a Kotlin suspend function that takes the Authorization header value explicitly.
 * Each returns a retrofit2 Response, so callers check the status code themselves rather than
 * getting an exception for error statuses.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.payment.transactiontemplate.details.data.TransactionTemplateRequest;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Metadata
public interface TransactionTemplateService {
    @GET(value = "api/transfer-templates/")
    @SkipUrlLogging(
        safeUrl = "api/transfer-templates/"
    )
    @Nullable()
    public Object requestTransactionTemplates(@Header(value = "Authorization")
    @NotNull()
    java.lang.String clientSecretBearer,
    @NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<java.util.List<TransactionTemplateDto>>> $completion);

    /**
     * Sends the request body as the new template and expects the created TransactionTemplateDto
     * back; status 400 is listed for ErrorHandling here, as on the update call.
     */
    @POST(value = "api/transfer-templates/")
    @SkipUrlLogging(
        safeUrl = "api/transfer-templates/"
    )
    @ErrorHandling(
        statusCodes = {400}
    )
    @Nullable()
    public Object createTransactionTemplate(@Header(value = "Authorization")
    @NotNull()
    java.lang.String clientSecretBearer, @Body()
    @NotNull()
    TransactionTemplateRequest transactionTemplate,
    @NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<TransactionTemplateDto>> $completion);

    /**
     * The uuid argument fills {uuid} in the path, while the safeUrl string holds {secret} in its
     * place, so that string never contains a concrete id.
     */
    @DELETE(value = "api/transfer-templates/{uuid}/")
    @SkipUrlLogging(
        safeUrl = "api/transfer-templates/{secret}/"
    )
    @Nullable()
    public Object deleteTransactionTemplate(@Header(value = "Authorization")
    @NotNull()
    java.lang.String clientSecretBearer, @Path(value = "uuid")
    @NotNull()
    java.lang.String uuid,
    @NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> $completion);

    /**
     * PATCH to the same path as delete, with the changed template as the body and the updated DTO
     * in the response.
     */
    @PATCH(value = "api/transfer-templates/{uuid}/")
    @SkipUrlLogging(
        safeUrl = "api/transfer-templates/{secret}/"
    )
    @ErrorHandling(
        statusCodes = {400}
    )
    @Nullable()
    public Object updateTransactionTemplate(@Header(value = "Authorization")
    @NotNull()
    java.lang.String clientSecretBearer, @Path(value = "uuid")
    @NotNull()
    java.lang.String uuid, @Body()
    @NotNull()
    TransactionTemplateRequest transactionTemplate,
    @NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<TransactionTemplateDto>> $completion);
}
