/*
 * Concrete binding for a player settings layout with no variables and no binding expressions. The
 * static id map assigns slots 1 to 26 to the layout's views, and mapBindings fills a 27-element
 * array. The constructor casts those entries to the widget types SettingsBinding2 expects and
 * keeps the root ConstraintLayout from slot 0 itself. After construction, invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;

public class PlayerSettingsBinding extends SettingsBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x1.
     * executeBindings then sets it to 0, which is what hasPendingBindings checks.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public PlayerSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the highest slot in the id map, 26, plus one for the root at slot 0. Adding a view
        // to the map requires raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, PlayerSettingsBinding.includedLayouts, PlayerSettingsBinding.viewIdMap));
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot numbers here must agree with the indices cast in the constructor. For example,
        // btn_ok at slot 24 becomes the MaterialButton argument.
        viewIdMap.put(R.id.cv_root, 1);
        viewIdMap.put(R.id.lyt_root, 2);
        viewIdMap.put(R.id.lyt_header, 3);
        viewIdMap.put(R.id.txt_title, 4);
        viewIdMap.put(R.id.barrier, 5);
        viewIdMap.put(R.id.txt_quality, 6);
        viewIdMap.put(R.id.v_divider, 7);
        viewIdMap.put(R.id.txt_subtitle, 8);
        viewIdMap.put(R.id.sw_subtitle, 9);
        viewIdMap.put(R.id.txt_subtitle_language, 10);
        viewIdMap.put(R.id.txt_subtitle_size, 11);
        viewIdMap.put(R.id.v_divider1, 12);
        viewIdMap.put(R.id.txt_voice, 13);
        viewIdMap.put(R.id.sb_voice, 14);
        viewIdMap.put(R.id.txt_voice_language, 15);
        viewIdMap.put(R.id.v_divider2, 16);
        viewIdMap.put(R.id.txt_brightness, 17);
        viewIdMap.put(R.id.v_divider3, 18);
        viewIdMap.put(R.id.sb_brightness, 19);
        viewIdMap.put(R.id.sp_voice_language, 20);
        viewIdMap.put(R.id.sp_subtitle_language, 21);
        viewIdMap.put(R.id.sp_subtitle_size, 22);
        viewIdMap.put(R.id.sp_quality, 23);
        viewIdMap.put(R.id.btn_ok, 24);
        viewIdMap.put(R.id.v_touch_handler, 25);
        viewIdMap.put(R.id.btn_close, 26);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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

    public PlayerSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SettingsBinding2's parameter order, not slot order: bindings[5], the
        // barrier, comes first, and bindings[26], the floating action button, comes second. A view
        // that does not match its cast fails at runtime with a ClassCastException. A mix-up
        // between views of one type, such as the eight TextViews, still compiles and binds the
        // wrong view.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26]
                , (com.google.android.material.button.MaterialButton) bindings[24]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.SeekBar) bindings[19]
                , (android.widget.SeekBar) bindings[14]
                , (org.sollador.android.util.customView.Spinner) bindings[23]
                , (org.sollador.android.util.customView.Spinner) bindings[21]
                , (org.sollador.android.util.customView.Spinner) bindings[22]
                , (org.sollador.android.util.customView.Spinner) bindings[20]
                , (android.widget.Switch) bindings[9]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[25]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Every id is reported as set although nothing is stored, since the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
