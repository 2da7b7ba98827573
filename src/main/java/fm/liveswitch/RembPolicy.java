/*
 * Maps each REMB policy to a fixed integer and back, using a static map that is filled once when
 * the class loads.
 */
package fm.liveswitch;

/**
 * Specifies the REMB policy.
 */
public enum RembPolicy
{
    /**
     * Disable REMB.
     */
    Disabled(1),

    /**
     * Enables REMB, if negotiated.
     */
    Negotiated(2);

    private static final java.util.Map<Integer, RembPolicy> lookup = new java.util.HashMap<Integer, RembPolicy>();

    static
    {
        for (RembPolicy s : java.util.EnumSet.allOf(RembPolicy.class))
        {
            lookup.put(s.getAssignedValue(), s);
        }
    }

    private final int value;

    RembPolicy(int value)
    {
        this.value = value;
    }

    /**
     * Returns null for any integer that has no assigned constant, such as 0 or 3.
     */
    public static RembPolicy getByAssignedValue(int assignedValue)
    {
        return lookup.get(assignedValue);
    }

    public int getAssignedValue()
    {
        return value;
    }
}
