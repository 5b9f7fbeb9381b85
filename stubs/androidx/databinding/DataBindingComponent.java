// Stand-in for the data-binding compiler's generated DataBindingComponent: empty, as no binding adapter needs a component.
package androidx.databinding;

public interface DataBindingComponent {
}
