/*
 * Exposes the views of a download indicator as public fields and binds no data: a label, an icon,
 * a status image, a Lottie animation, a progress text and a progress bar. The constructor finds
 * all six once. The dirty-flag methods only track whether the initial pass, which writes nothing,
 * has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quaretia.app.gapkids.R;

public class LayoutDownloadViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is the array slot that the constructor casts. Slot 0, the root, is not
        // kept, and the array is sized 7.
        sViewsWithIds.put(R.id.txt_download, 1);
        sViewsWithIds.put(R.id.img_download, 2);
        sViewsWithIds.put(R.id.img_download_status, 3);
        sViewsWithIds.put(R.id.lt_download_progress, 4);
        sViewsWithIds.put(R.id.txt_download_progress, 5);
        sViewsWithIds.put(R.id.pb_download_loading, 6);
    }

    @NonNull
    public final TextView txtDownload;
    @NonNull
    public final ImageView imgDownload;
    @NonNull
    public final AppCompatImageView imgDownloadStatus;
    @NonNull
    public final LottieAnimationView ltDownloadProgress;
    @NonNull
    public final TextView txtDownloadProgress;
    @NonNull
    public final ProgressBar pbDownloadLoading;
    /**
     * Starts with all bits set, so a pending binding is reported until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public LayoutDownloadViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutDownloadViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        this.txtDownload = (TextView) bindings[1];
        this.imgDownload = (ImageView) bindings[2];
        this.imgDownloadStatus = (AppCompatImageView) bindings[3];
        this.ltDownloadProgress = (LottieAnimationView) bindings[4];
        this.txtDownloadProgress = (TextView) bindings[5];
        this.pbDownloadLoading = (ProgressBar) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to bind, so it only clears the flags, which makes hasPendingBindings
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
