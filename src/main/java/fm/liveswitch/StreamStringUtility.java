/*
 * Maps StreamState and StreamType values to fixed display names through chains of equality checks,
 * with one static method per enum. Any value that no branch matches ends in a RuntimeException,
 * which wraps an Exception carrying the concatenated message.
 */
package fm.liveswitch;

abstract class StreamStringUtility {
    /**
     * Each branch compares with Global.equals. Adding a StreamState constant needs a new branch
     * here, or stringifying that constant throws.
     */
    public static String stringifyStreamState(StreamState state) {
        if (Global.equals(state, StreamState.New))
            return "New";
        else if (Global.equals(state, StreamState.Connected))
            return "Connected";
        else if (Global.equals(state, StreamState.Connecting))
            return "Connecting";
        else if (Global.equals(state, StreamState.Initializing))
            return "Initializing";
        else if (Global.equals(state, StreamState.Closing))
            return "Closing";
        else if (Global.equals(state, StreamState.Closed))
            return "Closed";
        else if (Global.equals(state, StreamState.Failed))
            return "Failed";
        else if (Global.equals(state, StreamState.Failing))
            return "Failing";
        else
            throw new RuntimeException(new Exception(StringExtensions.concat("Unknown stream state: {0}", state.toString())));
    }

    /**
     * Covers the five StreamType constants, so Message yields "Message". Any other input reaches
     * the throwing else branch.
     */
    public static String stringifyStreamType(StreamType type) {
        if (Global.equals(type, StreamType.Audio))
            return "Audio";
        else if (Global.equals(type, StreamType.Video))
            return "Video";
        else if (Global.equals(type, StreamType.Application))
            return "Application";
        else if (Global.equals(type, StreamType.Message))
            return "Message";
        else if (Global.equals(type, StreamType.Text))
            return "Text";
        else
            throw new RuntimeException(new Exception(StringExtensions.concat("Unknown stream type: {0}", type.toString())));
    }

    public StreamStringUtility() {
    }
}
