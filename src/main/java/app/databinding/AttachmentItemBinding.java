/*
 * Holds the views of one attachment row, plus two bindable values, a subtitle string and an
 * attachment list item, that a concrete subclass turns into view content. The constructor takes
 * every view already resolved and keeps it in a final field, so callers reach each view directly
 * without lookups. The subtitle is changed only through the abstract setter, which a subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.content.AttachmentListItem;
import org.sollador.android.util.customView.DownloadProgressView;

public abstract class AttachmentItemBinding extends ViewDataBinding {

    @NonNull
    public final DownloadProgressView downloadProgress;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView sizeView;


    /**
     * Last subtitle handed to the setter, kept public so the subclass can read it when it rebinds
     * the views.
     */
    @Bindable
    public String mSubtitle;

    /**
     * The attachment this row shows; it is a plain public field, so writing it alone marks nothing
     * for rebinding.
     */
    @Bindable
    public AttachmentListItem mAttachment;

    /**
     * localFieldCount goes to the base class unchanged; each view argument is stored as it
     * arrives, with no null checks behind the NonNull marks.
     */
    public AttachmentItemBinding(Object bindingComponent, View root, int localFieldCount
        , org.sollador.android.util.customView.DownloadProgressView downloadProgress, android.widget.ImageView iconImage
        , android.widget.ImageView playIcon, android.widget.ImageView deleteIcon
        , android.widget.ImageView statusIcon, android.view.View divider
        , android.widget.ProgressBar loadingBar, android.widget.TextView titleView
        , android.widget.TextView subtitleView, android.widget.TextView sizeView) {
        super(bindingComponent, root, localFieldCount);
        this.downloadProgress = downloadProgress;
        this.iconImage = iconImage;
        this.playIcon = playIcon;
        this.deleteIcon = deleteIcon;
        this.statusIcon = statusIcon;
        this.divider = divider;
        this.loadingBar = loadingBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.sizeView = sizeView;
    }

    /**
     * Accepts null, as the annotation states; how a null subtitle is shown is left to the
     * implementing subclass.
     */
    public abstract void setSubtitle(@Nullable String subtitle);

}
