/*
 * Base for a title-only layout: it holds one TextView and a bindable content field that is read by
 * getContent and written by nothing in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.content.Content;

public abstract class ContentTitleBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView txtTitle;

    /**
     * Named content without the m prefix that the other bases use, and getContent reads this
     * field.
     */
    @Bindable
    protected Content content;

    public ContentTitleBinding2(Object bindingComponent, View root, int localFieldCount, TextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.txtTitle = txtTitle;
    }

    @Nullable
    public Content getContent() {
        return content;
    }
}
