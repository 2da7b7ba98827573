/*
 * Lists the two actions an ENTER_OTP request can ask for: confirming the entered code, or
 * resending a new one.
 */
package de.valvidex.ai.websocket.otpauth;

public enum OtpAuthOperation {

    OTP_CONFIRM,

    OTP_RESEND
}
