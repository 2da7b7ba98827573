/*
 * Maps the two congestion-control phases to fixed integer codes and back, using a static table
 * that is filled once from every enum constant when the class loads.
 */
package fm.liveswitch;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

enum SctpCongestionControlPhase
{
    SlowStart(1),
    CongestionAvoidance(2);

    private static final Map<Integer, SctpCongestionControlPhase> lookup = new HashMap<Integer, SctpCongestionControlPhase>();
    static
    {
        for (SctpCongestionControlPhase c : EnumSet.allOf(SctpCongestionControlPhase.class)) lookup.put(c.getAssignedValue(), c);
    }

    private final int value;

    SctpCongestionControlPhase(int value)
    {
        this.value = value;
    }

    public static SctpCongestionControlPhase getByAssignedValue(int assignedValue)
    {
        // Returns null for any code other than 1 or 2.
        return lookup.get(assignedValue);
    }

    public int getAssignedValue()
    {
        return value;
    }
}
