/*
 * Lists the outcomes of an ENTER_OTP reply: confirm and resend can each succeed, fail or reach
 * their try limit.
 */
package de.valvidex.ai.websocket.otpauth;

public enum OtpAuthResult {

    OTP_DONE,

    RESEND_DONE,

    OTP_FAILED,

    RESEND_FAILED,

    OTP_MAX_TRIES,

    RESEND_MAX_TRIES
}
