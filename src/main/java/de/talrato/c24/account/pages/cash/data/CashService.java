/*
 * Declares the HTTP endpoints for cash vouchers as suspending calls. Each call takes the
 * Authorization header value first and a Continuation last, and returns Object so it can suspend.
 * The final result is a Response that wraps the decoded body. Because results are Response
 * objects, HTTP error statuses come back as values to inspect rather than as thrown exceptions,
 * while connection failures still throw. Each call also carries a SkipUrlLogging safeUrl naming
 * its path.
 */
package de.talrato.c24.account.pages.cash.data;

/**
 * This interface defines all functions to interact with the API regarding actions within the CASH section.
 */
public abstract interface CashService {
    
    /**
     * Asks for stores inside a rectangle given by its top-left and bottom-right corners, with
     * every coordinate sent as a string. For example, type T with corners 52.6/13.2 and 52.4/13.6
     * requests
     * within-bounds/?type=T&top_left_latitude=52.6&top_left_longitude=13.2&bottom_right_latitude=52.4&bottom_right_longitude=13.6.
     * A successful body decodes to a list of CashStore.
     */
    @de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging(safeUrl = "api/cash-voucher/stores/within-bounds/")
    @retrofit2.http.GET(value = "api/cash-voucher/stores/within-bounds/")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object requestStoresWithinBoundaries(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Header(value = "Authorization")
    java.lang.String authToken, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Query(value = "type")
    java.lang.String type, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Query(value = "top_left_latitude")
    java.lang.String topLeftLatitude, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Query(value = "top_left_longitude")
    java.lang.String topLeftLongitude, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Query(value = "bottom_right_latitude")
    java.lang.String bottomRightLatitude, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Query(value = "bottom_right_longitude")
    java.lang.String bottomRightLongitude, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<java.util.List<de.talrato.c24.account.pages.cash.data.CashStore>>> $completion);
    
    /**
     * Sends the PostCashVoucherConfirmationRequest as the request body, serialized by the
     * configured converter. It returns a CashVoucherResponse, the same type that
     * startCreatingCashVoucher returns.
     */
    @de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging(safeUrl = "api/cash-voucher/confirm/")
    @retrofit2.http.POST(value = "api/cash-voucher/confirm/")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object confirmCreateCashVoucher(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Header(value = "Authorization")
    java.lang.String authToken, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Body()
    de.talrato.c24.account.pages.cash.data.PostCashVoucherConfirmationRequest confirmationRequest, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<de.talrato.c24.account.pages.cash.data.CashVoucherResponse>> $completion);
    
    /**
     * The voucher id fills the {cashVoucherId} path segment, while the safeUrl shows {secret} in
     * its place. SLIP_LOCKED is declared through ErrorKeys. The Unit body means only the status
     * code carries the outcome.
     */
    @de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging(safeUrl = "api/cash-voucher/{secret}/")
    @de.talrato.c24.base.network.annotations.ErrorKeys(errorKeys = {"SLIP_LOCKED"})
    @retrofit2.http.DELETE(value = "api/cash-voucher/{cashVoucherId}/")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object deleteCashVoucher(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Header(value = "Authorization")
    java.lang.String authToken, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Path(value = "cashVoucherId")
    java.lang.String cashVoucherId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> $completion);
    
    /**
     * The parameter named secret is bound to the {cashVoucherId} path segment. The body comes back
     * as a raw ResponseBody with no decoding, so the caller must read and close it.
     * CASH_VOUCHER_EXPIRED is declared through ErrorKeys.
     */
    @de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging(safeUrl = "api/cash-voucher/{secret}/barcode/")
    @de.talrato.c24.base.network.annotations.ErrorKeys(errorKeys = {"CASH_VOUCHER_EXPIRED"})
    @retrofit2.http.GET(value = "api/cash-voucher/{cashVoucherId}/barcode/")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object getCashVoucherBarCode(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Header(value = "Authorization")
    java.lang.String authToken, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Path(value = "cashVoucherId")
    java.lang.String secret, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<okhttp3.ResponseBody>> $completion);
    
    /**
     * Sends only the auth header; the body decodes straight into CashConditionsDto.
     */
    @de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging(safeUrl = "api/cash-voucher/conditions/")
    @retrofit2.http.GET(value = "api/cash-voucher/conditions/")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object requestCashVoucherConditions(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Header(value = "Authorization")
    java.lang.String authToken, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<de.talrato.c24.account.pages.cash.data.database.CashConditionsDto>> $completion);
    
    /**
     * Posts a PostCashVoucherStartRequest as the body and gets back a CashVoucherResponse.
     */
    @de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging(safeUrl = "api/cash-voucher/start/")
    @retrofit2.http.POST(value = "api/cash-voucher/start/")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object startCreatingCashVoucher(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Header(value = "Authorization")
    java.lang.String authToken, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Body()
    de.talrato.c24.account.pages.cash.data.PostCashVoucherStartRequest request, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<de.talrato.c24.account.pages.cash.data.CashVoucherResponse>> $completion);
    
    /**
     * Unlike the other paths, this one uses the plural cash-vouchers. The body decodes directly to
     * a list of database CashVoucher objects.
     */
    @de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging(safeUrl = "api/cash-vouchers/")
    @retrofit2.http.GET(value = "api/cash-vouchers/")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object getCashVouchers(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Header(value = "Authorization")
    java.lang.String authToken, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<java.util.List<de.talrato.c24.account.pages.cash.data.database.CashVoucher>>> $completion);
}
