/*
 * Binds one lottery history row to a Point by copying seven string properties into TextViews.
 * setPoint stores the object, sets bit 0x1, notifies variable id 19 and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and reads
 * all getters once when either bit is set. It then writes each value into its view; a null Point
 * leaves all seven values null, which clears the texts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaretia.app.gapkids.R;

public class ItemListLotteryHistoryBinding extends PointBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        // Only the inner layout and the three dividers (slots 8 to 11) are found by id; the root
        // card and the seven text views in slots 0 to 7 are found by tag.
        viewIds.put(R.id.lyt_root, 8);
        viewIds.put(R.id.v_divider3, 9);
        viewIds.put(R.id.v_divider, 10);
        viewIds.put(R.id.v_divider2, 11);
    }

    public ItemListLotteryHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }

    public ItemListLotteryHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class parameter order, not slot order, so each index must
        // match the view type expected at that position or the cast fails at construction.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[9]);
        this.rootCard.setTag(null);
        this.dateText.setTag(null);
        this.sourceText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction makes the first pass write every text view, even
        // before setPoint is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 19 is the point variable id; other ids return false.
        if (19 == variableId) {
            setPoint((org.sollador.android.model.response.lottery.Point) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPoint(@Nullable org.sollador.android.model.response.lottery.Point Point) {
        this.point = Point;
        synchronized (this) {
            // The bit is set under the lock before notifying and requesting a rebind, so the pass
            // triggered here sees the new point.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String pointamount = null;
        java.lang.String pointsource = null;
        java.lang.String pointdescription = null;
        java.lang.String pointtype = null;
        java.lang.String pointstatus = null;
        java.lang.String pointtitle = null;
        java.lang.String pointdate = null;
        // The flags are copied and zeroed atomically, so a setPoint that races with this pass
        // leaves a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.sollador.android.model.response.lottery.Point point = this.point;

        // 0x3L covers the point bit and the full-refresh bit. For example, setPoint after
        // construction leaves 0x1, which passes, so all seven getters are read.
        if ((dirtyFlags & 0x3L) != 0) {

            if (point != null) {
                pointamount = point.buyPackageText();
                pointsource = point.getStaySubscriberText();
                pointdescription = point.getTotalTitle();
                pointtype = point.totalText();
                pointstatus = point.staySubscriberFormatted();
                pointtitle = point.packageTitle();
                pointdate = point.createdAtText();
            }
        }
        // Writing happens under the same mask even when point is null, so a row reused with no
        // point shows empty texts instead of old values.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, pointdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, pointsource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, pointstatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, pointamount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, pointtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, pointdescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, pointtype);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): point
        flag 1 (0x2L): null
    flag mapping end*/
}
