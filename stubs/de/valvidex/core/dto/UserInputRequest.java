// Stand-in for the video-ident SDK's session events (the AutoIdent server is not rebuilt): the document data that the user
// typed in.
package de.valvidex.core.dto;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.additionalDocument.UserInputResult;

import java.util.List;

public class UserInputRequest extends SessionEvent<UserInputRequest.Input> {
    public final Input input;

    public UserInputRequest(SessionState state, List<UserInputResult> results) {
        super(state, new Input(results));
        this.input = payload;
    }

    public static class Input {
        public final List<UserInputResult> results;

        public Input(List<UserInputResult> results) {
            this.results = results;
        }
    }
}
