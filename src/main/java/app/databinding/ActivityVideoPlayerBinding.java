/*
 * Binds the video player screen's layout to the view fields of PlayerBinding. The static tables
 * give each view id and the two included layouts a slot in the fourteen-entry array that
 * mapBindings fills from the root. The constructor then casts those slots into the parent's
 * fields. The layout declares no variables of its own, so a binding pass only clears the dirty
 * flag and runs the pending bindings of the two included layouts; invalidation and
 * hasPendingBindings cover those layouts as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.quaretia.app.gapkids.R;
import org.sollador.android.player.ui.ExoPlayerView;

public class ActivityVideoPlayerBinding extends PlayerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Both layouts hang off the root in slot 0 and fill slots 11 and 12, which the constructor
        // casts to BannerBindingBase and UnlockBaseBinding.
        sIncludes.setIncludes(0, new String[] {"final_advertise_banner", "layout_video_player_lock"}, new int[] {11, 12},
                new int[] {R.layout.final_advertise_banner, R.layout.layout_video_player_lock});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_container, 1);
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.loading_bar, 6);
        sViewsWithIds.put(R.id.back_button, 7);
        sViewsWithIds.put(R.id.next_button, 8);
        sViewsWithIds.put(R.id.close_button, 9);
        sViewsWithIds.put(R.id.controls_group, 10);
        // The header view in slot 13 is not cast; the constructor wraps it in a new
        // VideoPlayerHeaderBinding.
        sViewsWithIds.put(R.id.header, 13);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityVideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[7]
                , (AppCompatButton) bindings[8]
                , (Group) bindings[10]
                , (AppCompatButton) bindings[9]
                , (BannerBindingBase) bindings[11]
                , new VideoPlayerHeaderBinding(bindingComponent, (View) bindings[13])
                , (UnlockBaseBinding) bindings[12]
                , (FrameLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[6]
                , (LinearProgressIndicator) bindings[5]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[4]
                , (ExoPlayerView) bindings[2]);
        // Links both included bindings to this one as their container before the first
        // invalidation.
        setContainedBinding(this.includedOverlay);
        setContainedBinding(this.includedFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The included layouts are invalidated too, so one call marks the whole tree for a fresh
        // pass.
        includedOverlay.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedOverlay.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, every id is rejected.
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
        // executeBindingsOn runs each included binding's own pending pass, so those layouts update
        // in the same pass as this binding.
        executeBindingsOn(includedOverlay);
        executeBindingsOn(includedFooter);
    }
}
