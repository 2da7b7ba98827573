/*
 * Turns a server error into an MppError code, keeping the server description as the message and
 * passing desc through as the third value.
 */
package com.sybetra.mpp;

/* package */ final class RemoteErrorMapper {
    private static final String LOG_TAG = "i1";

    private RemoteErrorMapper() {
    }

    /**
     * A null error gives 501, and a null code (missing or not recognised) gives 508. The known
     * codes map by group: validation 601, key id header 603, trace id header 604, secret header
     * 605, gateway timeout 606, temporary unavailability 607, card network validation or security
     * config 608, and anything else 508.
     */
    public static MppError toMppError(RemoteError error, String desc) {
        if (error == null) {
            return new MppErrorInfo(501, null, desc);
        }

        MppLogger.log(LOG_TAG, "wrap(): errorCode= %s, description= %s", error.getCode(), error.getDescription());
        if (error.getCode() == null) {
            return new MppErrorInfo(508, error.getDescription(), desc);
        }

        switch (error.getCode()) {
            case VALIDATION_FAILED: {
                String errorDesc;
                // Example: description "Invalid" with field errors (cardId, "missing") and (iv,
                // "empty") gives "Invalid; cardId; missing; iv; empty". A null description appears
                // as the text "null" because StringBuilder appends it that way.
                if (error.getFieldErrors() != null && error.getFieldErrors().length > 0) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(error.getDescription());

                    for (ErrorDetail errorDetail : error.getFieldErrors()) {
                        builder.append("; ").append(errorDetail.getFieldName()).append("; ")
                                .append(errorDetail.getErrorMessage());
                    }

                    errorDesc = builder.toString();
                } else {
                    errorDesc = error.getDescription();
                }

                return createError(601, errorDesc, desc);
            }
            case MEA_API_KEY_ID_HEADER_IS_MISSING:
            case MEA_API_KEY_ID_HEADER_INVALID_FORMAT:
            case MEA_API_KEY_ID_HEADER_INVALID_VALUE:
            case MEA_API_KEY_ID_HEADER_IS_BLOCKED:
            case MEA_API_KEY_ID_HEADER_MAX_SIMULTANEOUS_CONNECTIONS_EXCEEDED: {
                return createError(603, error.getDescription(), desc);
            }
            case MEA_TRACE_ID_HEADER_IS_MISSING:
            case MEA_TRACE_ID_HEADER_INVALID_FORMAT:
            case MEA_TRACE_ID_HEADER_DUPLICATE_REQUEST: {
                return createError(604, error.getDescription(), desc);
            }
            case MEA_SECRET_HEADER_IS_MISSING:
            case MEA_SECRET_HEADER_INVALID_VALUE: {
                return createError(605, error.getDescription(), desc);
            }
            case GATEWAY_TIMEOUT: {
                return createError(606, error.getDescription(), desc);
            }
            case MASTERCARD_TEMPORARY_UNAVAILABLE: {
                return createError(607, error.getDescription(), desc);
            }
            case MASTERCARD_VALIDATION_FAILED:
            case MASTERCARD_INVALID_SECURITY_CONFIG: {
                return createError(608, error.getDescription(), desc);
            }
            default: {
                return createError(508, error.getDescription(), desc);
            }
        }
    }

    private static MppError createError(int code, String message, String traceIdErrMsg) {
        return new MppErrorInfo(code, message, traceIdErrMsg);
    }
}
