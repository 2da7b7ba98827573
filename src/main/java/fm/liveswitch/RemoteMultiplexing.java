/*
 * Three-state record of whether the remote side multiplexes. Each state is tied to a fixed
 * integer, with a reverse map built once when the class loads.
 */
package fm.liveswitch;

enum RemoteMultiplexing
{
    Unknown(1),

    Unsupported(2),

    Supported(3);

    private static final java.util.Map<Integer, RemoteMultiplexing> lookup = new java.util.HashMap<Integer, RemoteMultiplexing>();

    static
    {
        for (RemoteMultiplexing s : java.util.EnumSet.allOf(RemoteMultiplexing.class))
        {
            lookup.put(s.getAssignedValue(), s);
        }
    }

    private final int value;

    RemoteMultiplexing(int value)
    {
        this.value = value;
    }

    /**
     * Yields null for an integer with no constant, such as 0.
     */
    public static RemoteMultiplexing getByAssignedValue(int assignedValue)
    {
        return lookup.get(assignedValue);
    }

    public int getAssignedValue()
    {
        return value;
    }
}
