/*
 * A replacement written for this project for the unserved androidx.databinding runtime: a boolean
 * holder that tells its callbacks (field id 0) when set() changes it.
 */
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    private volatile boolean value;

    /**
     * This is the only constructor: androidx.databinding also has a no-argument one that starts at
     * false.
     */
    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
