/*
 * Binds a page with a toolbar, header texts and images, an action button, a progress bar, a
 * carousel, a list and an included error-page layout. The included layout gets its own
 * ButtonRowBinding, which is handed to CarouselItemBinding and registered with
 * setContainedBinding. Each lifecycle call cascades to that child: invalidateAll refreshes both,
 * hasPendingBindings reports true if either is dirty, and executeBindings clears this binding's
 * flag and then runs the child's bindings. No views of this page are written directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quaretia.app.gapkids.R;
import org.sollador.android.util.customView.HorizontalCarouselRecyclerView;

public class FirstPageBinding extends CarouselItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to 13, the same slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Index 0 places the include directly under the root view. Its binding lands in slot 12,
        // after the eleven id'd views.
        sIncludes.setIncludes(0, new String[] {"layout_error_page"}, new int[] {12},
                new int[] {R.layout.layout_error_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.cover_image, 6);
        sViewsWithIds.put(R.id.action_button, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.carousel_recycler, 9);
        sViewsWithIds.put(R.id.list_layout, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }

    private long mDirtyFlags = -1L;

    public FirstPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, eleven id'd views and the included layout's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FirstPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 holds a binding object, not a view, which is why it is cast to ButtonRowBinding.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (ButtonRowBinding) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[10]
                , (ProgressBar) bindings[8]
                , (HorizontalCarouselRecyclerView) bindings[9]
                , (RecyclerView) bindings[11]
                , (Toolbar) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[5]);
        // Makes the included binding belong to this one, so its rebinds are driven from this
        // parent.
        setContainedBinding(this.carouselItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a forced refresh also reaches the included layout.
        carouselItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included binding counts as pending even when this binding's flag is clear.
        if (carouselItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables on this page, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's flag is cleared, so the included layout is bound in the same
        // pass.
        executeBindingsOn(carouselItem);
    }
}
