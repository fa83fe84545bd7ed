// Stand-in for the interface that the data binding build generates (no binding adapters with
// instance methods here, so it is empty).
package androidx.databinding;

public interface DataBindingComponent {
}
