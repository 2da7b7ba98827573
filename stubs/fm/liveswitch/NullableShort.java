// Stand-in for the LiveSwitch SDK (served by no registry here): a short that may be unset (made from null).
package fm.liveswitch;

public class NullableShort {
    private final Short value;

    public NullableShort(Short value) {
        this.value = value;
    }

    public boolean getHasValue() {
        return value != null;
    }

    /**
     * Throws NullPointerException when unset.
     */
    public short getValue() {
        return value;
    }
}
