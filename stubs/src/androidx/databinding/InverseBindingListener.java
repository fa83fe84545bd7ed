// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which the
// registry does not carry: the listener that two-way bindings call when a view's value changed.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
