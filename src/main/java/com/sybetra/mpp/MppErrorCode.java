/*
 * Holds the library's numeric error codes twice: as the Error enum, which pairs each code with a
 * readable description, and as plain int constants for callers that pass codes around as numbers.
 * getDescription and getName turn an int back into text by scanning the enum through fromCode.
 * isErrorCode decides whether an int counts as a failure at all. The two lists do not match
 * exactly: some int constants have no enum entry, and lookups for those yield empty strings.
 */
package com.sybetra.mpp;

public class MppErrorCode {

    /**
     * Codes are grouped by hundreds: 1xx setup and device checks, 2xx network, 5xx library, 6xx
     * Token Management and Mastercard, 7xx Google Pay and 8xx Samsung Pay.
     */
    public enum Error {
        /**
         * Negative so that isErrorCode, which accepts only positive values, reports it as no
         * error; fromCode(-1) still finds it.
         */
        NO_ERROR(                                   -1, "No error."),

        OPERATION_CANCELLED_BY_USER(                 1, "Operation cancelled by user."),
        STABLE_HARDWARE_ID_ERROR(                    2, "Failed to retrieve Google Pay Stable Hardware Id."),

        NOT_INITIALIZED(                           101, "Library is not initialized."),
        OS_VERSION_NOT_SUPPORTED(                  102, "Android versions below 4.4 (KitKat) is not supported."),
        NOT_REGISTERED(                            103, "App instance not registered. Invoke register first."),
        DEBUGGER_ATTACHED(                         106, "Debugger is attached. Debugger usage is not allowed."),

        // Network errors
        GENERIC_NETWORK_PROBLEM(                   201, "Generic network problem occurred."),
        NETWORK_TIMEOUT(                           202, "Network connection timeout error."),
        UNKNOWN_HOST(                              204, "Host not found, please check internet connection and host URL."),
        SSL_HANDSHAKE_FAILED(                      207, "SSL handshake have failed, certificate is wrong or expired."),

        // Library errors
        INTERNAL_ERROR(                            501, "Internal library error."),
        VERSION_ROLLBACK(                          503, "Library version rollback. Usage of later library versions is not allowed."),
        INCORRECT_INPUT_DATA(                      505, "Some input data is incorrect."),
        REMOTE_DATA_ERROR(                         507, "Library failed to process remote data."),
        INTERNAL_SERVER_ERROR(                     508, "Issue on the server side."),
        REMOTE_VALIDATION_ERROR(                   509, "Data validation error received from backend."),

        // SybeTra Token Management errors
        DATA_VALIDATION_ERROR(                     601, "Data validation error received from SybeTra Token Management."),
        HEADER_API_KEY_ID_ERROR(                   603, "Request header API key processing error received from SybeTra Token Management."),
        HEADER_TRACE_ID_ERROR(                     604, "Request header trace key processing error received from SybeTra Token Management."),
        HEADER_SECRET_ERROR(                       605, "Request header secret processing error received from SybeTra Token Management."),
        REMOTE_GATEWAY_TIMEOUT_ERROR(              606, "Gateway timeout error received from SybeTra Token Management."),

        // Mastercard errors
        MASTERCARD_TEMPORARY_UNAVAILABLE(          607, "Mastercard is temporary unavailable."),
        MASTERCARD_SETUP_ERROR(                    608, "Wrong protocol implementation between MPP and Mastercard or Issuer has been onboarded with invalid certificates."),

        // Google Pay errors
        GOOGLE_PAY_ERROR(                          701, "Google Pay error."),
        GOOGLE_PAY_TOKEN_NOT_FOUND(                702, "Google Pay token for card not found."),
        GOOGLE_PAY_TOKEN_ALREADY_EXISTS(           703, "Google Pay token for card already exists in the Wallet."),

        // Samsung Pay errors
        SAMSUNG_PAY_ERROR(                         801, "Samsung Pay error"),
        /**
         * Shares 801 with SAMSUNG_PAY_ERROR. fromCode returns the first match in declaration
         * order, so MppErrorCode.getDescription(801) gives the Samsung Pay error text, not this
         * one.
         */
        SAMSUNG_PAY_TOKEN_NOT_FOUND(               801, "Samsung Pay token for card not found"),
        SAMSUNG_PAY_TOKEN_ALREADY_EXISTS(          803, "Samsung Pay token for card already exists"),
        SAMSUNG_PAY_WALLET_ERROR(                  804, "General Samsung Pay wallet error"),
        SAMSUNG_PAY_PUSH_ERROR(                    805, "General Samsung Pay push error");

        final int code;
        final String description;

        Error(final int code, final String description) {
            this.code = code;
            this.description = description;
        }

        public int getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose code matches,
         * or null when none does; for example fromCode(202) gives NETWORK_TIMEOUT and
         * fromCode(112) gives null.
         */
        public static Error fromCode(final int code) {
            for (Error error : Error.values()) {
                if (error.getCode() == code) {
                    return error;
                }
            }
            return null;
        }
    }

    /**
     * Unknown codes give an empty string rather than null, so callers can use the result directly.
     */
    public static String getDescription(final int errorCode) {
        Error error = Error.fromCode(errorCode);
        if (error != null) {
            return error.getDescription();
        }
        return "";
    }

    /**
     * Returns the enum constant's name, e.g. getName(204) is "UNKNOWN_HOST"; unknown codes give an
     * empty string.
     */
    public static String getName(final int errorCode) {
        Error error = Error.fromCode(errorCode);
        if (error != null) {
            return error.name();
        }
        return "";
    }

    /**
     * Checks if given value is an error code.
     *
     * @param value value
     * @return {@code true} if given values is error code
     * @see MppErrorCode
     */
    public static boolean isErrorCode(final int value) {
        // Only the sign is tested, not membership in the list: 1 and 9999 both count as errors,
        // while 0 and NO_ERROR's -1 do not. The int overloads of MppListenerNotifier.notifyFailure
        // skip the listener entirely for non-positive codes.
        return value > 0;
    }

    public static final int OPERATION_CANCELLED_BY_USER = 1;

    /**
     * Failed to retrieve Google Pay Stable Hardware Id
     */
    public static final int STABLE_HARDWARE_ID_ERROR = 2;

    /**
     * NOT_REGISTERED (103) and REMOTE_VALIDATION_ERROR (509) have no int constant here; their
     * numbers are only reachable through Error.
     */
    public static final int NOT_INITIALIZED = 101;
    public static final int OS_VERSION_NOT_SUPPORTED = 102;
    /**
     * 112 has no enum entry, so getDescription(112) and getName(112) both return an empty string.
     */
    public static final int SDK_DEBUG_IN_APP_RELEASE_NOT_ALLOWED = 112;

    /**
     * Debugger is attached. Debugger usage is not allowed.
     */
    public static final int DEBUGGER_ATTACHED = 106;

    // Network errors
    public static final int GENERIC_NETWORK_PROBLEM = 201;
    public static final int NETWORK_TIMEOUT = 202;
    /**
     * 109 lies in the 1xx range rather than the 2xx network group, and it has no enum entry, so
     * name and description lookups return empty strings.
     */
    public static final int NO_NETWORK_CONNECTION = 109;
    public static final int UNKNOWN_HOST = 204;
    /**
     * 208 has no enum entry either, so it maps to an empty description and name.
     */
    public static final int INCORRECT_SERVER_RESPONSE_CODE = 208;
    public static final int SSL_HANDSHAKE_FAILED = 207;

    // MPP Library errors
    public static final int INTERNAL_ERROR = 501;
    public static final int VERSION_ROLLBACK = 503;
    public static final int INCORRECT_INPUT_DATA = 505;
    public static final int REMOTE_DATA_ERROR = 507;
    public static final int INTERNAL_SERVER_ERROR = 508;

    // SybeTra Token Management errors
    public static final int DATA_VALIDATION_ERROR = 601;
    public static final int HEADER_API_KEY_ID_ERROR = 603;
    public static final int HEADER_TRACE_ID_ERROR = 604;
    public static final int HEADER_SECRET_ERROR = 605;
    /**
     * Gateway timeout error received from SybeTra Token Management.
     */
    public static final int REMOTE_GATEWAY_TIMEOUT_ERROR = 606;
    /**
     * Mastercard is temporary unavailable.
     */
    public static final int MASTERCARD_TEMPORARY_UNAVAILABLE = 607;

    /**
     * Wrong protocol implementation between MPP and Mastercard or Issuer has been onboarded with invalid certificates.
     */
    public static final int MASTERCARD_SETUP_ERROR = 608;

    // Google Pay errors
    /**
     * Google Pay error
     */
    public static final int GOOGLE_PAY_ERROR = 701;
    /**
     * Google Pay token for card not found
     */
    public static final int GOOGLE_PAY_TOKEN_NOT_FOUND = 702;
    /**
     * Google Pay token for card already exists in the Wallet
     */
    public static final int GOOGLE_PAY_TOKEN_ALREADY_EXISTS = 703;

    // Samsung Pay
    public static final int SAMSUNG_PAY_ERROR = 801;
    /**
     * Same value as SAMSUNG_PAY_ERROR, so a received 801 cannot tell the two apart. The two
     * constants also cannot both be case labels in one switch.
     */
    public static final int SAMSUNG_PAY_TOKEN_NOT_FOUND = 801;
    public static final int SAMSUNG_PAY_TOKEN_ALREADY_EXISTS = 803;
    public static final int SAMSUNG_PAY_PUSH_ERROR = 805;
    /**
     * 806 has no enum entry; lookups return empty strings.
     */
    public static final int SAMSUNG_PAY_ERROR_VERIFY_CARD = 806;
    public static final int SAMSUNG_PAY_WALLET_ERROR = 804;
}
