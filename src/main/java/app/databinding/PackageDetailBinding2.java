/*
 * Shows a GetPackageResponse in four text views. Either setPackage or setVariable with id 28
 * stores the package, sets dirty bit 0x1, notifies listeners and asks for a rebind; invalidateAll
 * sets bit 0x2 instead. When the rebind runs, executeBindings takes and clears the flags under the
 * lock. If either bit is set, it turns the package's name, title, final price and price into
 * strings and writes them, or writes null to all four when no package is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.R;
import org.sollador.android.model.response.GetPackageResponse;
import org.sollador.android.util.customView.TiltStrikeTextView;

/** A subscription package (item_subscription): its name, final price and the price before discount. */
public class PackageDetailBinding2 extends PackageDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 12 are found by these ids; slots 0 to 4 hold the views reached through layout
        // tags, 13 slots in all.
        sViewsWithIds.put(R.id.parent, 5);
        sViewsWithIds.put(R.id.constraintLayout7, 6);
        sViewsWithIds.put(R.id.textView21, 7);
        sViewsWithIds.put(R.id.view4, 8);
        sViewsWithIds.put(R.id.textView20, 9);
        sViewsWithIds.put(R.id.imageView4, 10);
        sViewsWithIds.put(R.id.view5, 11);
        sViewsWithIds.put(R.id.imageView6, 12);
    }

    public long mDirtyFlags = -1L;

    public PackageDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public PackageDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[9]
                , (TextView) bindings[7]
                , (TiltStrikeTextView) bindings[3]
                , (View) bindings[8]
                , (View) bindings[11]);
        this.priceLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.strikePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1, which does no harm because executeBindings
            // acts on either bit of the 0x3 mask.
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
        // For example, setVariable(28, pkg) goes to setPackage and returns true; any other id
        // leaves the binding unchanged and returns false. A value of another type makes the cast
        // throw ClassCastException.
        if (28 == variableId) {
            setPackage((GetPackageResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPackage(@Nullable GetPackageResponse packageInfo) {
        this.packageInfo = packageInfo;
        synchronized (this) {
            // OR keeps a pending 0x2, so a full invalidate is not lost when the package changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together means a setPackage that arrives during this
            // pass sets a fresh bit and triggers another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetPackageResponse info = this.packageInfo;
        String name = null;
        String title = null;
        String finalPrice = null;
        String price = null;
        if ((dirtyFlags & 0x3L) != 0 && info != null) {
            name = info.getPackageName();
            title = info.getTitle();
            // A null price stays null, because String.valueOf on a null object would write the
            // text "null".
            finalPrice = info.getFinalPrice() == null ? null : String.valueOf(info.getFinalPrice());
            price = info.getPrice() == null ? null : String.valueOf(info.getPrice());
        }
        // Runs even when the package is null, so the four views are cleared rather than left
        // showing the previous package.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.priceText, finalPrice);
            TextViewBindingAdapter.setText(this.oldPriceText, title);
            TextViewBindingAdapter.setText(this.strikePrice, price);
        }
    }
}
