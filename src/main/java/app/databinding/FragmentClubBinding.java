/*
 * Binds a detail screen made of a toolbar with a back icon, two cards, title, rating, genre,
 * duration, year and cast texts, dividers, and several icons and action buttons. The root and 24
 * id'd views are located by id and passed to ContentDetailBinding in its parameter order. The
 * binding has no variables or observed fields. Its only state is a flag that marks a refresh as
 * pending, and executeBindings clears it without writing to any view, so all content is set by the
 * screen's own code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.quaretia.app.gapkids.R;

public class FragmentClubBinding extends ContentDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 24; slot 0 is the root, which is not given a field here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_icon, 2);
        sViewsWithIds.put(R.id.top_card, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.rating_text, 5);
        sViewsWithIds.put(R.id.play_icon, 6);
        sViewsWithIds.put(R.id.bottom_card, 7);
        sViewsWithIds.put(R.id.subtitle_text, 8);
        sViewsWithIds.put(R.id.genre_text, 9);
        sViewsWithIds.put(R.id.close_icon, 10);
        sViewsWithIds.put(R.id.top_divider, 11);
        sViewsWithIds.put(R.id.duration_text, 12);
        sViewsWithIds.put(R.id.year_text, 13);
        sViewsWithIds.put(R.id.cast_text, 14);
        sViewsWithIds.put(R.id.middle_divider, 15);
        sViewsWithIds.put(R.id.share_icon, 16);
        sViewsWithIds.put(R.id.favorite_icon, 17);
        sViewsWithIds.put(R.id.menu_icon, 18);
        sViewsWithIds.put(R.id.bottom_divider, 19);
        sViewsWithIds.put(R.id.play_button, 20);
        sViewsWithIds.put(R.id.rewind_button, 21);
        sViewsWithIds.put(R.id.forward_button, 22);
        sViewsWithIds.put(R.id.share_button, 23);
        sViewsWithIds.put(R.id.favorite_button, 24);
    }

    private long mDirtyFlags = -1L;

    public FragmentClubBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots: the root plus the 24 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentClubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's grouping, not slot order. The five buttons in
        // slots 20 to 24 come first, then the cards, dividers, icons, toolbar and texts. A cast
        // that disagrees with the layout's view class fails with ClassCastException when the
        // binding is created.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[20]
                , (MaterialButton) bindings[21]
                , (MaterialButton) bindings[22]
                , (MaterialButton) bindings[23]
                , (MaterialButton) bindings[24]
                , (CardView) bindings[3]
                , (CardView) bindings[7]
                , (View) bindings[11]
                , (View) bindings[15]
                , (View) bindings[19]
                , (AppCompatImageView) bindings[6]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (AppCompatImageView) bindings[10]
                , (ImageView) bindings[18]
                , (AppCompatImageView) bindings[2]
                , (Toolbar) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[14]);
        setRootTag(root);
        // Marks a refresh as pending right away; with no variables, the bind that follows only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag bit this binding uses.
            mDirtyFlags = 0x1L;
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
        // No variables exist, so this always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 nothing is observed, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire bind step.
            mDirtyFlags = 0;
        }
    }
}
