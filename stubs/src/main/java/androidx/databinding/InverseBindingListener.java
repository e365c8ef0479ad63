// Stand-in for androidx.databinding.InverseBindingListener (data-binding runtime): told when a two-way bound
// view attribute changes.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
