package fm.liveswitch;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents a stream type.
 *
 */
public enum StreamType {
    /**
     * Audio.
     */
    Audio(1),
    /**
     * Video.
     */
    Video(2),
    /**
     * Application.
     */
    Application(3),
    /**
     * Message.
     */
    Message(4),
    /**
     * Text.
     */
    Text(5);


    /**
     * Assigned values are 1 to 5 and do not depend on declaration order, so reordering constants
     * keeps them.
     */
    private final int value;

    /**
     * Built once when the class loads; assigned values must be unique, or a later constant
     * replaces an earlier one.
     */
    private static final Map<Integer, StreamType> lookup = new HashMap<Integer, StreamType>();
    static {
        for (StreamType type : EnumSet.allOf(StreamType.class))
            lookup.put(type.getAssignedValue(), type);
    }

    StreamType(int value) {
        this.value = value;
    }


    /**
     * Gets a stream type instance by assigned value.
     * @param value The integer assigned to this stream type.
     * @return A stream type that is associated with the specified assigned value.
     */
    public static StreamType getByAssignedValue(int value) {
        // Returns null for any value not assigned, such as 0 or 6.
        return lookup.get(value);
    }

    /**
     * Gets the assigned value of the current stream type.
     * @return The assigned value.
     */
    public int getAssignedValue() {
        return value;
    }
}
