/*
 * Retrofit declaration of the damage-report request, which is a POST to a fixed relative path
 * carrying an Authorization header and an AragReportMessage body.
 */
package de.talrato.c24.account.pages.aragAccountProtection.reportDamage.data;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

@Metadata
public interface AragService {

    /**
     * Suspending call that resumes the continuation with the whole Response, so the caller must
     * check the status itself; the Unit body type carries no data.
     */
    @POST("api/user/ticket/damage-report/")
    @SkipUrlLogging(safeUrl = "api/user/ticket/damage-report/")
    @Nullable
    Object sendDamageReport(
            @Header("Authorization") @NotNull String authorization,
            @Body @NotNull AragReportMessage aragReportMessage,
            @NotNull Continuation<? super Response<Unit>> continuation);
}
