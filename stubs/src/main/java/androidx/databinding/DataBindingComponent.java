// Stand-in for androidx.databinding.DataBindingComponent (the data-binding compiler's component type).
package androidx.databinding;

public interface DataBindingComponent {
}
