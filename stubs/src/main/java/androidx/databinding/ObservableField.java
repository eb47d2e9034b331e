/*
 * A replacement written for this project for the unserved androidx.databinding runtime: a value
 * holder that tells its callbacks (field id 0) when set() gives it another value.
 */
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private volatile T value;

    public ObservableField() {
    }

    /**
     * There is no constructor taking Observable dependencies here, unlike androidx.databinding.
     */
    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    /** Stores the value and notifies, unless it is the very object already held. */
    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
