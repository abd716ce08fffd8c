package androidx.databinding;

/**
 * Binding component of this app. No layout uses an instance binding adapter, so it has no getters.
 */
public interface DataBindingComponent {
}
