// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime): the app's generated
// androidx.databinding.DataBinderMapperImpl extends it and creates the binding class of a layout.
package androidx.databinding;

import android.view.View;

/**
 * Has only the one-view getDataBinder; the real mapper also binds view arrays and maps tags to
 * layout ids.
 */
public abstract class DataBinderMapper {
    /** Returns a new binding of the layout layoutId for its inflated root view, or null if the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
