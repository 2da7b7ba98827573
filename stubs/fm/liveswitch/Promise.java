// Stand-in for the LiveSwitch SDK (served by no registry here): a result that comes later; it settles once, with a result or an exception.
package fm.liveswitch;

public class Promise<T> {
    private T result;
    private Exception exception;
    private boolean settled;

    public synchronized boolean resolve(T result) {
        if (settled) {
            return false;
        }
        this.result = result;
        settled = true;
        return true;
    }

    public synchronized boolean reject(Exception exception) {
        if (settled) {
            return false;
        }
        this.exception = exception;
        settled = true;
        return true;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
