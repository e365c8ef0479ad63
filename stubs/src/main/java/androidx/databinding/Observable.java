// Stand-in for androidx.databinding.Observable (data-binding runtime): an object whose property changes can be
// watched.
package androidx.databinding;

public interface Observable {
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** propertyId is a BR id, or BR._all (0) when every property may have changed. */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
