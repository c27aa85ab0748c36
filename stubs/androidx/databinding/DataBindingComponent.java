// Stand-in for the DataBindingComponent interface that the databinding compiler generates for the app:
// it hands the generated bindings the app's non-static binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
    app.binding.BindingAdapters getBindingAdapters();
}
