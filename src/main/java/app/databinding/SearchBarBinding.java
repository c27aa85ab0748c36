/*
 * Keeps a search bar's views as final fields set once by the constructor: a text view, a clear
 * button, a card and an edit field. It defines no variables or rebinding of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class SearchBarBinding extends ViewDataBinding {
    
    @NonNull
    public final AppCompatTextView searchText;
    @NonNull
    public final AppCompatImageButton clearButton;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatEditText editText;

    public SearchBarBinding(Object _bindingComponent,
                               View _root,
                               int _localFieldCount,
                               AppCompatTextView searchText, AppCompatImageButton clearButton, MaterialCardView card, AppCompatEditText editText) {
        // The base class receives the component, root and observable field count before the four
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchText = searchText;
        this.clearButton = clearButton;
        this.card = card;
        this.editText = editText;
    }

}
