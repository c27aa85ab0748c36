/*
 * Binds a notification card. The inflated tree is mapped into nine slots, eight of which go to the
 * base class's constructor, and then the same dirty-flag cycle as the other concrete bindings
 * runs. mDirtyFlags is locked on the instance and is the only state: invalidateAll raises it,
 * hasPendingBindings reports it, and executeBindings lowers it without changing any view.
 * setVariable and onFieldChange ignore their input, so nothing outside can push data into this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;

public class ItemNotificationBinding extends CardLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots count up from 1 because mapBindings reserves 0 for the root: cardView 1, img 2,
        // title 3, body 4, promotion 5, message 6, view2 7, date 8. That is nine in all, the 9
        // passed below.
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.item_notif_img, 2);
        viewIdMap.put(R.id.item_notif_title, 3);
        viewIdMap.put(R.id.item_notif_body, 4);
        viewIdMap.put(R.id.item_notif_promotion, 5);
        viewIdMap.put(R.id.item_notif_message, 6);
        viewIdMap.put(R.id.view2, 7);
        viewIdMap.put(R.id.item_notif_date, 8);
    }

    public ItemNotificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9,
                                                                includedLayouts, viewIdMap
        ));
    }

    public ItemNotificationBinding(DataBindingComponent bindingComponent, View rootView,
                                    Object[] objs) {
        // Arguments follow the base constructor's order, so the slots jump around: body objs[4],
        // date objs[8], img objs[2], then objs[6] and objs[5] as ImageViews, title objs[3], root
        // objs[0], view2 objs[7]. Several arguments share a type, so two swapped indices would
        // still compile and cast, and would quietly wire the wrong views.
        super(bindingComponent, rootView, 0, (CardView) objs[1], (TextView) objs[4], (TextView) objs[8], (ImageView) objs[2], (ImageView) objs[6], (ImageView) objs[5], (TextView) objs[3], (ConstraintLayout) objs[0], (View) objs[7]);
        mDirtyFlags = -1L;

        // the root ConstraintLayout is held by the base class
        this.root.setTag(null);
        // Stores this binding on the root view, so the library's lookup from a view back to its
        // binding can find it.
        setRootTag(rootView);

        invalidateAll();

    }

    public long mDirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L ;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled while keeping nothing, since executeBindings reads
        // no variable.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }
}
