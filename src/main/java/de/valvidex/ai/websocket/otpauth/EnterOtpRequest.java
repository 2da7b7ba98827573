/*
 * Describes the ENTER_OTP WebSocket request, which Jackson builds from JSON fields "id", "token",
 * "state" and "data". Its nested Data payload says whether a one-time code is being confirmed or a
 * new one is being asked for, and carries the code itself. The constructor fixes the command and
 * protocol version, so only the four JSON fields vary between requests.
 */
package de.valvidex.ai.websocket.otpauth;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterOtpRequest extends WebSocketRequest<EnterOtpRequest.Data> {

    public EnterOtpRequest(@JsonProperty("id")      int id,
                           @JsonProperty("token")   String token,
                           @JsonProperty("state")   SessionState state,
                           @JsonProperty("data")    Data data) {
        // The command is always ENTER_OTP and the version is always Version.getCurrent(), whatever
        // the incoming JSON says; the session state is passed last even though it comes second in
        // this constructor.
        super(id, Command.ENTER_OTP, Version.getCurrent(), token, data, state);
    }


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {

        /**
         * Chooses between OTP_CONFIRM and OTP_RESEND; it stays null when the JSON lacks
         * "otpAuthOperation", because unknown or missing fields are not rejected.
         */
        private final OtpAuthOperation otpAuthOperation;

        /**
         * The code the user typed.
         */
        private final String otpCode;

        /**
         * Jackson calls this constructor with the two named JSON properties.
         */
        @JsonCreator
        public Data(@JsonProperty("otpAuthOperation")   OtpAuthOperation otpAuthOperation,
                    @JsonProperty("otpCode")            String otpCode) {
            this.otpAuthOperation = otpAuthOperation;
            this.otpCode = otpCode;
        }


        public OtpAuthOperation getOtpAuthOperation() {
            return otpAuthOperation;
        }

        public String getOtpCode() {
            return otpCode;
        }


        @Override
        public String toString() {
            return "Data{" +
                    "otpAuthOperation='" + otpAuthOperation + '\'' +
                    ',' + "otpCode='"    + otpCode           + '\'' +
                    '}';
        }
    }
}
