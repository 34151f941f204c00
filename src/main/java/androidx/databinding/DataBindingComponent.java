package androidx.databinding;

/**
 * The app's binding component. Every binding adapter of the app is static, so the component
 * declares no getters.
 */
public interface DataBindingComponent {
}
