/*
 * Binds a countdown dialog with fourteen id-mapped views and the root. The constructor maps
 * fifteen slots and hands them to ProgressFabBinding in that class's parameter order, which
 * differs from slot order. There are no variables or expressions, so the dirty flag only tracks
 * whether the first pending bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quaretia.app.gapkids.R;
import org.sollador.android.core.util.progresshandler.ProgressiveButton;

public class CountdownDialogBinding extends ProgressFabBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The fourteen ids take slots 1 to 14 in this order; slot 0 is read as the root.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.label_one, 4);
        sViewsWithIds.put(R.id.label_two, 5);
        sViewsWithIds.put(R.id.layout2, 6);
        sViewsWithIds.put(R.id.label_three, 7);
        sViewsWithIds.put(R.id.label_four, 8);
        sViewsWithIds.put(R.id.text_view5, 9);
        sViewsWithIds.put(R.id.text_view6, 10);
        sViewsWithIds.put(R.id.text_view7, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.progress_button, 13);
        sViewsWithIds.put(R.id.fab, 14);
    }

    private long mDirtyFlags = -1L;

    public CountdownDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: root at 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CountdownDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ProgressFabBinding's parameter order, not slot order. The fab (slot 14)
        // comes first, then the title (1), the progress button (13) and the root (0), then the
        // four labels (4, 5, 7, 8). After those come the image (2), the two layouts (3, 6), the
        // progress bar (12) and the three text views (9 to 11). The root is cast to
        // ConstraintLayout, so a different root type fails with ClassCastException.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[14]
                , (TextView) bindings[1]
                , (ProgressiveButton) bindings[13]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (ProgressBar) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit and means "bind everything once".
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flag is all that makes hasPendingBindings turn false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
