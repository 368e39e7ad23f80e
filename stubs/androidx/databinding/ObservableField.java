// Stand-in for androidx.databinding.ObservableField from the data binding runtime, which the
// registry does not serve. Written from its callers: a view model holds text in it (raw
// new ObservableField(), set(String)); a binding reads it with get() and hears changes.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    /** Stores the value and tells the callbacks, unless the same object is set again. */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
