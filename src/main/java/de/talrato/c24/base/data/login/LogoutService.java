/*
 * Retrofit declaration of the logout POST. It sends the caller's Authorization header value, and
 * its body is typed as Unit, so the Response carries only status and headers.
 */
package de.talrato.c24.base.data.login;

import kotlin.Metadata;

@Metadata
public interface LogoutService {
    
    @retrofit2.http.POST(value = "api/logout/")
    @org.jetbrains.annotations.Nullable()
    @de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging(safeUrl = "api/logout/")
    public abstract java.lang.Object logout(@retrofit2.http.Header(value = "Authorization")
    @org.jetbrains.annotations.NotNull()
    java.lang.String authorization, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);
}
