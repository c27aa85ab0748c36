/*
 * Wires the banner layout's views into the base binding: the banner image, three shadow views, a
 * genre FlexboxLayout and the title and description texts, with the container as root. The root is
 * slot 0 and slots 1–7 are found by id. No data reaches the views: setContent and setTitle only
 * store their values, and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;
import com.google.android.flexbox.FlexboxLayout;

import org.sollador.android.model.response.content.Content;

public class ContentBannerBinding extends ContentDetailBinding2 {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.img_banner, 1);
        VIEW_ID_MAP.put(R.id.lyt_shadow_top, 2);
        VIEW_ID_MAP.put(R.id.lyt_shadow_bottom, 3);
        VIEW_ID_MAP.put(R.id.slider_genre, 4);
        VIEW_ID_MAP.put(R.id.txt_title, 5);
        VIEW_ID_MAP.put(R.id.txt_desc, 6);
        VIEW_ID_MAP.put(R.id.lyt_shadow_right, 7);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 4; each executeBindings pass
     * brings it back to 0.
     */
    public long mDirtyFlags = -1L;

    public ContentBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    public ContentBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (View) bindings[3],
                (View) bindings[7],
                (View) bindings[2],
                (FlexboxLayout) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5]);

        // Only the root container came from a binding tag, so it alone has its tag cleared.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags is the whole pass, so hasPendingBindings turns false after one run
        // without any view being written.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit this class ever sets.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 4 and 10 map to content and title; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (4 == variableId) {
            setContent((Content) variable);
        } else if (10 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setContent(@Nullable Content content) {
        this.mContent = content;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
    }
}
