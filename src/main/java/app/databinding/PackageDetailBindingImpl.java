/*
 * Displays one package response: its name, its month count, its final price and its regular price,
 * the last in a TiltStrikeTextView. mapBindings gathers thirteen views, slots 5 to 12 through the
 * id table below, and the constructor passes them by position to the superclass. setPackage stores
 * the response and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings copies and
 * clears the flags, reads the four values once and writes all four text views together.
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

public class PackageDetailBindingImpl extends PackageBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 5 to 12; the constructor reads every slot from 0 to 12, so the size 13
        // passed to mapBindings must stay one more than the highest index.
        sViewsWithIds.put(R.id.parent, 5);
        sViewsWithIds.put(R.id.constraintLayout7, 6);
        sViewsWithIds.put(R.id.textView21, 7);
        sViewsWithIds.put(R.id.view4, 8);
        sViewsWithIds.put(R.id.textView20, 9);
        sViewsWithIds.put(R.id.imageView4, 10);
        sViewsWithIds.put(R.id.view5, 11);
        sViewsWithIds.put(R.id.imageView6, 12);
    }

    public PackageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PackageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (View) bindings[11]
            );
        // These five views were found during mapping by their tags; clearing the tags afterwards
        // frees them for other use.
        this.priceContainer.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.durationText.setTag(null);
        this.strikePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 28 is accepted, the same id setPackage reports to observers; any other
        // id returns false.
        if (28 == variableId) {
            setPackage((GetPackageResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPackage(@Nullable GetPackageResponse Package) {
        this.packageResponse = Package;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit intact, so a package set right after
            // construction still gets one pass with flags 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one response even if setPackage runs
        // meanwhile.
        GetPackageResponse packageJava = packageResponse;
        String packPackageNameName = null;
        String androidDatabindingCollectionGroup1PackPackageDuration = null;
        String androidDatabindingCollectionGroup1PackPackageCost = null;
        String androidDatabindingCollectionGroup1PackPackageRealCost = null;

        // True for 0x1, 0x2 or 0x3; with flags at zero the pass does nothing. A null package
        // leaves all four strings null, which empties the four text views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (packageJava != null) {
                    // read package.packageName
                    packPackageNameName = packageJava.getPackageName();
                    // read package.packageDuration
                    androidDatabindingCollectionGroup1PackPackageDuration = String.valueOf(packageJava.getMonths());
                    // read package.cost
                    androidDatabindingCollectionGroup1PackPackageCost = java.util.Objects.toString(packageJava.getFinalPrice(), null);
                    // read package.realCost
                    androidDatabindingCollectionGroup1PackPackageRealCost = java.util.Objects.toString(packageJava.getPrice(), null);
                }
        }
        // All four views are written under the same mask, so they always change together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, packPackageNameName);
            TextViewBindingAdapter.setText(this.priceText, androidDatabindingCollectionGroup1PackPackageCost);
            TextViewBindingAdapter.setText(this.durationText, androidDatabindingCollectionGroup1PackPackageDuration);
            TextViewBindingAdapter.setText(this.strikePrice, androidDatabindingCollectionGroup1PackPackageRealCost);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): package
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
