/*
 * Shows a package's name, title and two prices. setPackage stores the response in packageInfo,
 * marks flag 0x1 and requests a rebind, and executeBindings later copies four strings from it into
 * the text views. invalidateAll marks flag 0x2. Both flags fall under the 0x3 mask, so either path
 * refreshes all four texts. Eight ids fill slots 5 to 12 of the mapped array, and slots 0 to 4 are
 * not found through this table.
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

import com.quaretia.app.gapkids.R;

import org.sollador.android.model.response.GetPackageResponse;
import org.sollador.android.util.customView.TiltStrikeTextView;

public class PackageInfoBinding extends PackageDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Indexes start at 5 because slots 0 to 4 are filled without this table; an array size of
        // 13 covers slot 12.
        viewsWithIds.put(R.id.parent, 5);
        viewsWithIds.put(R.id.constraintLayout7, 6);
        viewsWithIds.put(R.id.textView21, 7);
        viewsWithIds.put(R.id.view4, 8);
        viewsWithIds.put(R.id.textView20, 9);
        viewsWithIds.put(R.id.imageView4, 10);
        viewsWithIds.put(R.id.view5, 11);
        viewsWithIds.put(R.id.imageView6, 12);
    }

    public long dirtyFlags;

    public PackageInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    public PackageInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6]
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
        this.dirtyFlags = -1L;
        // Clears the tags on the root and on the four text views that executeBindings writes.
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
            // Uses 0x2 because 0x1 marks a changed package; both bits pass the 0x3 mask, so a full
            // invalidate also re-reads the package.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the binding variable id of the package
        if (28 == variableId) {
            // A value that is not a GetPackageResponse throws ClassCastException, while null is
            // accepted and later clears the texts.
            setPackage((GetPackageResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPackage(@Nullable GetPackageResponse Package) {
        // Assigned before the flag is raised, so the scheduled rebind reads the new value.
        this.packageInfo = Package;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 28 before scheduling the rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a setPackage arriving mid-pass sets a
        // fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String aPackageName = null;
        String aPackageTitle = null;
        String aPackageOldPrice = null;
        String aPackagePrice = null;
        // Read once into a local so every text in this pass comes from the same response.
        GetPackageResponse aPackage = this.packageInfo;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null package all four strings stay null and the views show no text.
            if (aPackage != null) {
                aPackageName = aPackage.getPackageName();
                // Objects.toString with a null default keeps a missing price as null instead of
                // the text "null"; a numeric price of 120 becomes "120".
                aPackageOldPrice = java.util.Objects.toString(aPackage.getPrice(), null);
                aPackagePrice = java.util.Objects.toString(aPackage.getFinalPrice(), null);
                aPackageTitle = aPackage.getTitle();
            }
        }
        // Same mask as above: after construction the flags are 0x2 and after setPackage they are
        // 0x3, and either is non-zero under 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips text equal to what the view already shows, so unchanged values
            // cause no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, aPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, aPackagePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPriceText, aPackageOldPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strikePrice, aPackageTitle);
        }
    }

    /* flag mapping
            flag 0 (0x1L): aPackage
            flag 1 (0x2L): null
        flag mapping end*/
}
