// Stand-in for the LiveSwitch SDK (served by no registry here): a double that may be unset (made from null).
package fm.liveswitch;

public class NullableDouble {
    private final Double value;

    public NullableDouble(Double value) {
        this.value = value;
    }

    public boolean getHasValue() {
        return value != null;
    }

    /**
     * Throws NullPointerException when unset.
     */
    public double getValue() {
        return value;
    }
}
