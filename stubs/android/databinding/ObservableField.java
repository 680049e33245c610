// Stand-in for the data binding runtime's ObservableField: one value that notifies its callbacks when it changes.
package android.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    /**
     * Stores value and notifies only when it differs from the one held (by reference).
     */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
