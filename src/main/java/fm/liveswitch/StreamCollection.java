package fm.liveswitch;

import java.util.ArrayList;

/**
 * Represents a collection of stream instances.
 *
 */
public class StreamCollection extends Collection<Stream, StreamCollection> {

    /**
     * Returns the first stream of the specified type. Null if no matching stream was found.
     * @param <T> Generic type for return.
     * @param type A stream type instance.
     * @return The stream, or null if none found.
     */
    public <T extends Stream> T getByType(StreamType type) {
        // Streams are scanned in the order getValues() returns them, so the first match in that
        // order wins.
        for (Stream stream : super.getValues()) {
            if (Global.equals(stream.getType(), type)) {
                // The cast is unchecked; if the caller picks the wrong T, a ClassCastException
                // shows up where the result is used, not here.
                return ((T)stream);
            }
        }

        return null;
    }

    /**
     * Returns all streams that are of the specified type.
     * @param <T> Generic type for return.
     * @param type A stream type instance.
     * @return The streams, or an empty list if none found.
     */
    public <T extends Stream> ArrayList<T> getManyByType(StreamType type) {
        ArrayList<T> streams = new ArrayList<T>();
        for (Stream stream : super.getValues()) {
            if (Global.equals(stream.getType(), type)) {
                // Unchecked cast, as in getByType; every stream of the matching type is kept, in
                // collection order.
                streams.add(((T)stream));
            }
        }

        return streams;
    }

    /**
     * Converts a list of stream instances to an array of stream instances.
     * @param list A list of stream instances.
     * @return An array of stream instances.
     */
    @Override
    public Stream[] arrayFromList(ArrayList<Stream> list) {
        // A zero-length array lets toArray allocate one of exactly the list's size.
        return list.toArray(new Stream[0]);
    }

    /**
     * Creates a stream collection.
     * @return A stream collection.
     */
    @Override
    public StreamCollection createCollection() {
        return new StreamCollection();
    }
}
