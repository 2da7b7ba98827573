/*
 * Retrofit endpoints for the phone check of an ident case. One asks the server to send a security
 * code; the other posts the entered code for validation. Both return a NetworkResponse typed with
 * the call's own success model and with BasicGenericErrorNetworkModel as its error model.
 */
package de.talrato.android.sofortident.core.pages.entry.data.api;

import de.talrato.android.sofortident.core.pages.entry.data.model.SendSecurityCodeResponse;
import de.talrato.android.sofortident.core.pages.entry.data.model.ValidateCodeRequest;
import de.talrato.android.sofortident.core.pages.entry.data.model.ValidateSecurityCodeResponse;
import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel;
import de.talrato.android.sofortident.core.shared.data.NetworkResponse;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Metadata
public interface PhoneVerificationApi {
   /**
    * This request sends no body; only the case id in the path selects which case gets a code.
    */
   @POST("{caseId}/security-code")
   @Nullable
   @Headers({"Content-Type: application/json"})
   Object sendSecurityCode(@Path("caseId") @NotNull String caseId, @NotNull Continuation<? super NetworkResponse<SendSecurityCodeResponse, BasicGenericErrorNetworkModel>> continuation);

   /**
    * Posts to the validation sub-path of the same security-code resource, with the entered code
    * carried in ValidateCodeRequest.
    */
   @POST("{caseId}/security-code/validation")
   @Nullable
   @Headers({"Content-Type: application/json"})
   Object validateSecurityCode(@Path("caseId") @NotNull String caseId, @Body @NotNull ValidateCodeRequest request, @NotNull Continuation<? super NetworkResponse<ValidateSecurityCodeResponse, BasicGenericErrorNetworkModel>> continuation);
}
