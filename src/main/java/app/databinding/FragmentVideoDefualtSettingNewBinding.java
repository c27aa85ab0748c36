/*
 * Binds a video default-settings screen (toolbar, quality, subtitle, voice and brightness
 * controls, OK button) to typed view fields, with no data variables. The constructor maps the view
 * tree into a 25-slot array and passes the typed views to SettingsBinding4. It keeps slot 0, the
 * root ConstraintLayout, as rootLayout3. The layout has no bound expressions, so the dirty-flag
 * cycle has one bit: invalidateAll sets it and requests a rebind, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaretia.app.gapkids.R;

public class FragmentVideoDefualtSettingNewBinding extends SettingsBinding4 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        // Maps each layout id to its slot in the bindings array. Each slot must match the index
        // the second constructor reads and casts; for example, R.id.btn_ok goes to slot 24 and is
        // cast to MaterialButton.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.txt_toolbar_title, 2);
        viewIds.put(R.id.ic_back, 3);
        viewIds.put(R.id.tv_1, 4);
        viewIds.put(R.id.card_quality, 5);
        viewIds.put(R.id.sp_quality, 6);
        viewIds.put(R.id.v1, 7);
        viewIds.put(R.id.card_subtitle, 8);
        viewIds.put(R.id.relative, 9);
        viewIds.put(R.id.tv_2, 10);
        viewIds.put(R.id.sw_subtitle, 11);
        viewIds.put(R.id.tv_3, 12);
        viewIds.put(R.id.sp_subtitle_language, 13);
        viewIds.put(R.id.tv_4, 14);
        viewIds.put(R.id.sp_subtitle_size, 15);
        viewIds.put(R.id.v2, 16);
        viewIds.put(R.id.tv_5, 17);
        viewIds.put(R.id.card_voice, 18);
        viewIds.put(R.id.sb_voice, 19);
        viewIds.put(R.id.v3, 20);
        viewIds.put(R.id.tv_6, 21);
        viewIds.put(R.id.card_brightness, 22);
        viewIds.put(R.id.sb_brightness, 23);
        viewIds.put(R.id.btn_ok, 24);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    public FragmentVideoDefualtSettingNewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: one more than the highest slot, 24, because slot 0 holds the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewIds));
    }

    public FragmentVideoDefualtSettingNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super is the number of observed local fields. There are none, which is
        // why onFieldChange has only a default branch returning false.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[24]
                , (androidx.cardview.widget.CardView) bindings[22]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.SeekBar) bindings[23]
                , (android.widget.SeekBar) bindings[19]
                , (org.sollador.android.util.customView.Spinner) bindings[6]
                , (org.sollador.android.util.customView.Spinner) bindings[13]
                , (org.sollador.android.util.customView.Spinner) bindings[15]
                , (android.widget.Switch) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[20]);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so it does not stay on the root
        // layout.
        this.rootLayout3.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag in this layout. Assigning it, rather than OR-ing, replaces the
            // all-ones start value of mDirtyFlags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the same lock that setters and executeBindings use, so it never
            // sees a half-written flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write into views, so a binding pass only clears the flag;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
