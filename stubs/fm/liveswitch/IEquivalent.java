// Stand-in for the LiveSwitch SDK (served by no registry here): a value that can tell whether another one is equivalent to it.
package fm.liveswitch;

public interface IEquivalent<T> {
    boolean isEquivalent(T value);
}
