/*
 * Connects the download-status layout's five identified views to the fields of its superclass.
 * mapBindings walks the root and fills a six-slot array using the id table, with slot 0 being the
 * root ConstraintLayout. No variables or observables are bound, so dirtyFlags only records a
 * pending rebind. The constructor requests one rebind, and executeBindings simply clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quaretia.app.gapkids.R;

public class DownloadStatusBinding extends LottieBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Four ids come from the app's resources and text1 from the platform's android.R; each
        // maps to a fixed slot, and slot 5 is the highest, so the array needs six entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image, 1);
        viewsWithIds.put(com.quaretia.app.gapkids.R.id.lt_download_progress, 2);
        viewsWithIds.put(com.quaretia.app.gapkids.R.id.img_download_status, 3);
        viewsWithIds.put(com.quaretia.app.gapkids.R.id.pb_download_loading, 4);
        viewsWithIds.put(android.R.id.text1, 5);
    }

    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public DownloadStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public DownloadStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes a slot's type, so a view of another type in the layout fails here with a
        // ClassCastException rather than later.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (LottieAnimationView) bindings[2]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[5]
        );
        // -1 sets every bit; invalidateAll below replaces it with 0x1 once the fields exist.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then attaches this binding to the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind was requested that executeBindings has not yet cleared.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them, and reports success every time.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is updated.
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
}
