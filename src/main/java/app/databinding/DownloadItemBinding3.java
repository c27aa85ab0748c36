/*
 * Exposes the views of a download list row (a thumbnail, a title text, a status icon and the root
 * layout) together with a bindable DownloadEntity. Callers hand the record in through
 * setDownloadEntity, which a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.di.data.database.entity.DownloadEntity;

public abstract class DownloadItemBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView statusIcon;

    // variables
    @Bindable
    public DownloadEntity downloadEntity;

    /**
     * The constructor sets only the views; downloadEntity is not touched here and starts as null.
     */
    public DownloadItemBinding3(Object bindingComponent, View rootView, int localFieldCount, ImageView thumbnail, AppCompatImageView statusIcon, ConstraintLayout rootLayout, TextView titleText) {
        super(bindingComponent, rootView, localFieldCount);

        this.thumbnail = thumbnail;
        this.statusIcon = statusIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /**
     * Accepts null, so implementations must cope with a row that has no download record yet.
     */
    public abstract void setDownloadEntity(@Nullable DownloadEntity downloadEntity);

}
