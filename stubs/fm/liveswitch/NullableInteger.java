// Stand-in for the LiveSwitch SDK (served by no registry here): a int that may be unset (made from null).
package fm.liveswitch;

public class NullableInteger {
    private final Integer value;

    public NullableInteger(Integer value) {
        this.value = value;
    }

    public boolean getHasValue() {
        return value != null;
    }

    /**
     * Throws NullPointerException when unset.
     */
    public int getValue() {
        return value;
    }
}
