/*
 * Binds a lottery-invite layout to the view fields declared by LotteryBindingBase. The
 * two-argument constructor has ViewDataBinding.mapBindings walk the inflated tree into a 24-slot
 * array, using VIEW_IDS to place each identified view and slot 0 for the root. The array
 * constructor casts each slot and passes it to the base. No variables are bound, so invalidateAll
 * sets the single dirty flag and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public class LotteryInviteBinding extends LotteryBindingBase {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; ids fill slots 1 to 23 and slot
     * 0 holds the root, which is cast to ConstraintLayout below.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.ib_close, 1);
        VIEW_IDS.put(R.id.tv_lottery_time, 2);
        VIEW_IDS.put(R.id.cv_invite, 3);
        VIEW_IDS.put(R.id.tv_countdown, 4);
        VIEW_IDS.put(R.id.fb_period_labels, 5);
        VIEW_IDS.put(R.id.tv_day, 6);
        VIEW_IDS.put(R.id.tv_hour, 7);
        VIEW_IDS.put(R.id.tv_minute, 8);
        VIEW_IDS.put(R.id.divider, 9);
        VIEW_IDS.put(R.id.iv_minimum, 10);
        VIEW_IDS.put(R.id.tv_minimum, 11);
        VIEW_IDS.put(R.id.rb_minimum, 12);
        VIEW_IDS.put(R.id.iv_score, 13);
        VIEW_IDS.put(R.id.tv_score, 14);
        VIEW_IDS.put(R.id.rb_score, 15);
        VIEW_IDS.put(R.id.tv_score_left, 16);
        VIEW_IDS.put(R.id.tv_not_enough, 17);
        VIEW_IDS.put(R.id.divider2, 18);
        VIEW_IDS.put(R.id.btn_share, 19);
        VIEW_IDS.put(R.id.tv_price, 20);
        VIEW_IDS.put(R.id.divider3, 21);
        VIEW_IDS.put(R.id.btn_participate, 22);
        VIEW_IDS.put(R.id.iv_participate, 23);
    }

    public LotteryInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot in VIEW_IDS, 23, plus one; adding a view to VIEW_IDS without
        // raising this size would leave it no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_IDS));
    }
    public LotteryInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, not the slot numbers; slot 22 comes
        // first, for example. Each cast must match the view type at that slot, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[22]
            , (MaterialButton) bindings[19]
            , (CardView) bindings[3]
            , (View) bindings[9]
            , (View) bindings[18]
            , (View) bindings[21]
            , (FlexboxLayout) bindings[5]
            , (ImageButton) bindings[1]
            , (AppCompatImageView) bindings[10]
            , (ImageView) bindings[23]
            , (AppCompatImageView) bindings[13]
            , (AppCompatRatingBar) bindings[12]
            , (RatingBar) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            );
        // Clears the tag the root carried from the layout file, then setRootTag attaches this
        // binding to the root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding sets; any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field is registered and no change asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view needs updating, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
