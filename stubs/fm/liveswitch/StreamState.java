// Stand-in for the LiveSwitch SDK (served by no registry here): the states of a media stream, each with its assigned value.
package fm.liveswitch;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum StreamState {
    New(1),
    Initializing(2),
    Connecting(3),
    Connected(4),
    Failing(5),
    Failed(6),
    Closing(7),
    Closed(8);

    private final int value;

    private static final Map<Integer, StreamState> lookup = new HashMap<Integer, StreamState>();
    static {
        for (StreamState state : EnumSet.allOf(StreamState.class))
            lookup.put(state.getAssignedValue(), state);
    }

    StreamState(int value) {
        this.value = value;
    }

    public static StreamState getByAssignedValue(int value) {
        return lookup.get(value);
    }

    public int getAssignedValue() {
        return value;
    }
}
