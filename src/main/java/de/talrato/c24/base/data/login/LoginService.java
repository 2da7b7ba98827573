/*
 * Retrofit declarations for obtaining and refreshing login tokens. Two login overloads post to the
 * same phone-number path and are told apart by their request body type, biometric token or PIN,
 * while refreshToken posts to a separate refresh path. None of these calls takes an Authorization
 * header, unlike LogoutService. Each returns the raw Retrofit Response wrapping a
 * PostLoginResponse.
 */
package de.talrato.c24.base.data.login;

import kotlin.Metadata;

@Metadata
public interface LoginService {
    
    /**
     * Both login overloads set RequestMarker and a 30-second Timeout. This one adds ErrorHandling
     * for status 400, while the PIN variant uses ErrorKeys with INVALID_REGEX instead.
     */
    @retrofit2.http.POST(value = "api/login/phonenumber/")
    @org.jetbrains.annotations.Nullable()
    @de.talrato.c24.base.network.annotations.RequestMarker()
    @de.talrato.c24.base.network.annotations.ErrorHandling(statusCodes = {400})
    @de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging(safeUrl = "api/login/phonenumber/")
    @de.talrato.c24.base.network.annotations.Timeout(duration = 30, unit = java.util.concurrent.TimeUnit.SECONDS)
    public abstract java.lang.Object login(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    de.talrato.c24.base.data.login.PostLoginWithBiometricTokenRequest request, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<de.talrato.c24.base.data.login.PostLoginResponse>> continuation);
    
    @retrofit2.http.POST(value = "api/login/phonenumber/")
    @org.jetbrains.annotations.Nullable()
    @de.talrato.c24.base.network.annotations.RequestMarker()
    @de.talrato.c24.base.network.annotations.ErrorKeys(errorKeys = {"INVALID_REGEX"})
    @de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging(safeUrl = "api/login/phonenumber/")
    @de.talrato.c24.base.network.annotations.Timeout(duration = 30, unit = java.util.concurrent.TimeUnit.SECONDS)
    public abstract java.lang.Object login(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    de.talrato.c24.base.data.login.PostLoginWithPinRequest request, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<de.talrato.c24.base.data.login.PostLoginResponse>> continuation);
    
    /**
     * No Timeout or error annotation is set here, unlike both login overloads.
     */
    @retrofit2.http.POST(value = "api/login/refresh/")
    @org.jetbrains.annotations.Nullable()
    @de.talrato.c24.base.network.annotations.RequestMarker()
    @de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging(safeUrl = "api/login/refresh/")
    public abstract java.lang.Object refreshToken(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    de.talrato.c24.base.data.login.PostLoginRefreshRequest request, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<de.talrato.c24.base.data.login.PostLoginResponse>> continuation);
}
