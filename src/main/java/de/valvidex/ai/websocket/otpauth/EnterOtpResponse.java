/*
 * Describes the ENTER_OTP WebSocket response, which Jackson builds from "id", "token", "data" and
 * "next_state". Its nested Data payload holds a single OtpAuthResult telling how a confirm or
 * resend attempt ended. The constructor fixes the command and version and hands the next session
 * state to the base response.
 */
package de.valvidex.ai.websocket.otpauth;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterOtpResponse extends WebSocketResponse<DataPayload> {

    public EnterOtpResponse(@JsonProperty("id")             int id,
                            @JsonProperty("token")          String token,
                            @JsonProperty("data")           Data data,
                            @JsonProperty("next_state")     SessionState nextSessionState) {
        // The JSON key "next_state" becomes the base response's state argument; the command is
        // fixed to ENTER_OTP and the version is taken from Version.getCurrent().
        super(id, Command.ENTER_OTP, Version.getCurrent(), token, data, nextSessionState);
    }


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {

        /**
         * Null when the JSON "data" object has no "otpAuthResult"; unknown values fail Jackson's
         * enum mapping.
         */
        private final OtpAuthResult otpAuthResult;

        @JsonCreator
        public Data(@JsonProperty("otpAuthResult")  OtpAuthResult otpAuthResult) {
            this.otpAuthResult = otpAuthResult;
        }


        public OtpAuthResult getOtpAuthResult() {
            return otpAuthResult;
        }


        @Override
        public String toString() {
            return "Data{" +
                    "otpAuthResult=" + otpAuthResult +
                    '}';
        }
    }
}
