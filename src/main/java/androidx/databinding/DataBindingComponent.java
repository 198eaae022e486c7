package androidx.databinding;

/**
 * The component that data binding hands to binding classes; the app has no binding adapters
 * that need an instance, so it declares nothing (the data binding compiler would write it so).
 */
public interface DataBindingComponent {
}
