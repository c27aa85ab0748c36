/*
 * Binds a ContentCollection to a list card. The panel image URL is loaded into imageOne through
 * the BindingAdapters object held by the DataBindingComponent, the English body goes into textOne
 * and the title into textThree. Twelve slots are mapped: 0–3 by binding tag and 4–11 by resource
 * id. setContentCollection sets dirty bit 1 and invalidateAll sets bit 2. executeBindings clears
 * the flags under the lock and rewrites all three views when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.R;

import org.sollador.android.model.response.collectionResponse.ContentCollection;

import app.binding.BindingAdapters;

public class ContentCollectionItemBinding extends CollectionItemBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Ids mapped here cover the card's other views (play icon, download status, index text,
        // separator), which receive no bound data.
        VIEW_ID_MAP.put(R.id.constraint1, 4);
        VIEW_ID_MAP.put(R.id.cardView3, 5);
        VIEW_ID_MAP.put(R.id.img_play, 6);
        VIEW_ID_MAP.put(R.id.constraint2, 7);
        VIEW_ID_MAP.put(R.id.frameLayout2, 8);
        VIEW_ID_MAP.put(R.id.img_download_status, 9);
        VIEW_ID_MAP.put(R.id.txt_index, 10);
        VIEW_ID_MAP.put(R.id.ll_separator, 11);
    }

    public long mDirtyFlags = -1L;

    public ContentCollectionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: four tagged views (root, image, two texts) plus eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_ID_MAP));
    }

    public ContentCollectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (CardView) bindings[5],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[7],
                (FrameLayout) bindings[8],
                (ImageView) bindings[1],
                (ImageView) bindings[9],
                (FrameLayout) bindings[6],
                (LinearLayout) bindings[11],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[2]);

        // executeBindings calls mBindingComponent.getBindingAdapters(), so construction fails
        // here, naming BindingAdapters, when no DataBindingComponent was supplied.
        ensureBindingComponentIsNotNull(BindingAdapters.class);

        this.imageOne.setTag(null);
        // layoutThree is slot 0, the root; it and the three bound views had tags that are cleared
        // here.
        this.layoutThree.setTag(null);
        this.textOne.setTag(null);
        this.textThree.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContentCollection contentCollection = mContentCollection;
        String contentCollectionEnglishBody = null;
        String contentCollectionPanelImageUrl = null;
        String stringValueContentCollectionTitle = null;

        // Example: a fresh binding after the constructor holds 2, and a later setContentCollection
        // adds 1; either value passes this mask.
        long dirtyFlagsAndset = dirtyFlags & 3L;
        if (dirtyFlagsAndset != 0L) {
            // With a null collection all three values stay null and still get written below, so
            // the texts are cleared and loadFitImage receives a null URL.
            if (contentCollection != null) {
                contentCollectionEnglishBody = contentCollection.getEnglishBody();
                stringValueContentCollectionTitle = contentCollection.getTitle();
                contentCollectionPanelImageUrl = contentCollection.getPanelImageUrl();
            }
        }
        if ((dirtyFlagsAndset) != 0) {
            // The image load goes through the component's adapter instance, not a static method,
            // which is why a non-null component is required.
            this.mBindingComponent.getBindingAdapters().loadFitImage(this.imageOne, contentCollectionPanelImageUrl);
            TextViewBindingAdapter.setText(this.textOne, contentCollectionEnglishBody);
            TextViewBindingAdapter.setText(this.textThree, stringValueContentCollectionTitle);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is handled; a non-ContentCollection value throws ClassCastException.
        if (4 == variableId) {
            setContentCollection((ContentCollection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setContentCollection(@Nullable ContentCollection contentCollection) {
        // Field first, then flag, then rebind: the scheduled pass must find both the new object
        // and bit 1 set.
        this.mContentCollection = contentCollection;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that property id 4 changed, before the view update runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
