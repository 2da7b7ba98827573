package fm.liveswitch;

/**
 * Represents the stream state machine.
 *
 */
public class StreamStateMachine extends StateMachine<StreamState> {

    /**
     * Creates an instance of a stream state machine.
     */
    public StreamStateMachine() {
        // Every stream machine starts in New.
        super(StreamState.New);
        super.addTransition(StreamState.New, StreamState.Initializing);
        super.addTransition(StreamState.New, StreamState.Failing);
        super.addTransition(StreamState.New, StreamState.Closing);

        super.addTransition(StreamState.Initializing, StreamState.Connecting);
        super.addTransition(StreamState.Initializing, StreamState.Failing);
        super.addTransition(StreamState.Initializing, StreamState.Closing);

        super.addTransition(StreamState.Connecting, StreamState.Connected);
        super.addTransition(StreamState.Connecting, StreamState.Failing);
        super.addTransition(StreamState.Connecting, StreamState.Closing);

        // Connected can only fail or close; there is no path back to Connecting.
        super.addTransition(StreamState.Connected, StreamState.Failing);
        super.addTransition(StreamState.Connected, StreamState.Closing);

        // Closing may still fail. Closed and Failed have no outgoing transitions, so both are
        // terminal, and Failed is reachable only through Failing.
        super.addTransition(StreamState.Closing, StreamState.Failing);
        super.addTransition(StreamState.Closing, StreamState.Closed);

        super.addTransition(StreamState.Failing, StreamState.Failed);
    }

    /**
     * Converts a stream state instance to a value.
     * @param state A stream state instance.
     * @return A value.
     */
    @Override
    public int stateToValue(StreamState state) {
        return state.getAssignedValue();
    }

    /**
     * Converts a value to a stream state instance.
     * @param value A value.
     * @return A stream state instance.
     */
    @Override
    public StreamState valueToState(int value) {
        return StreamState.getByAssignedValue(value);
    }
}
