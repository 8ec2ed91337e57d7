// Stand-in for the AndroidX data-binding runtime: the (empty) component the bindings are built with.
package androidx.databinding;

public interface DataBindingComponent {
}
