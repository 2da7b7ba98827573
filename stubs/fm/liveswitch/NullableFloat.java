// Stand-in for the LiveSwitch SDK (served by no registry here): a float that may be unset (made from null).
package fm.liveswitch;

public class NullableFloat {
    private final Float value;

    public NullableFloat(Float value) {
        this.value = value;
    }

    public boolean getHasValue() {
        return value != null;
    }

    /**
     * Throws NullPointerException when unset.
     */
    public float getValue() {
        return value;
    }
}
