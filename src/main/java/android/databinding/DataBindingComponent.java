package android.databinding;

/**
 * The component that the bindings hand on; the data-binding compiler writes it into the app. The
 * launcher's bindings call only static binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
