// Stand-in for androidx.databinding: the binding adapters' component (this app's layouts use none).
package androidx.databinding;

public interface DataBindingComponent {
}
