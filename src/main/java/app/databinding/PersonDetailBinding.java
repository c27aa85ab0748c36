/*
 * Concrete binding for a person detail screen that fills an avatar image and six text views from
 * one GetPersonResponse. setPersonResponse stores the response, sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under a lock, reads the strings
 * from the response and writes them to the views. The avatar is loaded through a BindingAdapters
 * object taken from the binding component, so that component must be non-null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quaretia.app.gapkids.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.binding.BindingAdapters;

import org.sollador.android.model.response.GetPersonResponse;

public class PersonDetailBinding extends PersonDetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slots 8 to 19 hold views found by id. Slots 1 to 7 hold the views that carry bound values,
     * and slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.appBarLayout, 8);
        viewIds.put(R.id.v_divider_top, 9);
        viewIds.put(R.id.lyt_scroll_view, 10);
        viewIds.put(R.id.content_container, 11);
        viewIds.put(R.id.v_divider, 12);
        viewIds.put(R.id.lyt_tab, 13);
        viewIds.put(R.id.viewFlipper, 14);
        viewIds.put(R.id.rv_movies, 15);
        viewIds.put(R.id.rv_series, 16);
        viewIds.put(R.id.pb_progress, 17);
        viewIds.put(R.id.toolbar, 18);
        viewIds.put(R.id.ic_back, 19);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Bit 0x1 means the person changed and 0x2 means a full refresh; the starting -1 is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public PersonDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 20 fits the root at 0, the seven bound views at 1 to 7 and the twelve id-mapped
        // views at 8 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIds));
    }

    public PersonDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes an observed-field count of 0, then the nineteen views cast to the types the
        // superclass constructor expects, drawn from slots in a non-sequential order.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[8]
                , (LinearLayout) bindings[11]
                , (View) bindings[1]
                , (View) bindings[19]
                , (NestedScrollView) bindings[10]
                , (TabLayout) bindings[13]
                , (ProgressBar) bindings[17]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[16]
                , (Toolbar) bindings[18]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (View) bindings[12]
                , (View) bindings[9]
                , (ViewFlipper) bindings[14]
        );
        // Fails at construction when no binding component is supplied, rather than later in
        // executeBindings, where getBindingAdapters is called on it.
        this.ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the tags that let mapping find the seven bound views; the root's tag is cleared
        // the same way.
        this.avatarImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.persianBirthDateText.setTag(null);
        this.persianOccupationText.setTag(null);
        this.persianNameText.setTag(null);
        this.englishBirthDateText.setTag(null);
        this.englishOccupationText.setTag(null);
        this.englishNameText.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit; executeBindings tests the mask 0x3, so this bit
            // alone rewrites every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the response object do not trigger
        // rebinding; a new setPersonResponse call is needed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 28 is handled; any other id is refused with false so callers can tell the
        // variable was not set.
        if (28 == variableId) {
            setPersonResponse((GetPersonResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPersonResponse(@Nullable GetPersonResponse law) {
        // Stores the value in the inherited person field. Null is allowed and leaves all six
        // strings and the avatar url null on the next pass.
        this.person = law;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses, so a change made during a
            // pass is kept for the next one instead of being lost.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 28, then schedules executeBindings through requestRebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside the lock, so later setter calls mark the next pass
        // while this pass works on its snapshot.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so all six strings in this pass come from the same response
        // object.
        GetPersonResponse person = this.person;

        String personPersianbirthDate = null;
        String personOccupation = null;
        String personEnglishname = null;
        String personAvatar = null;
        String personPersianname = null;
        String personEnglishbirthDate = null;

        // Example: after construction the flags are 0x2, and a setPersonResponse call makes them
        // 0x3. The pass snapshots 0x3, and 0x3 & 0x3 is non-zero, so the strings are read and
        // written. With flags 0, both blocks are skipped and the views keep their current content.
        if ((dirtyFlags & 0x3L) != 0L) {


            // With a null person the six locals stay null and are written to the views as null.
            if (person != null) {
                // read person.persianbirthDate
                personPersianbirthDate = person.formatBirthDateFa();
                // read person.occupation
                personOccupation = person.getOtherInfo();
                // read person.englishname
                personEnglishname = person.getEnglishName();
                // read person.avatar
                personAvatar = person.getAvatarUrl();
                // read person.persianname
                personPersianname = person.getPersianName();
                // read person.englishbirthDate
                personEnglishbirthDate = person.formatBirthDateEn();
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {

            // mBindingComponent is the component checked in the constructor. The avatar view is
            // cast to AppCompatImageView, so the layout must supply that type or the cast throws.
            this.mBindingComponent.getBindingAdapters().loadFitImage((AppCompatImageView) this.avatarImage, personAvatar);
            TextViewBindingAdapter.setText(this.persianBirthDateText, personPersianbirthDate);
            TextViewBindingAdapter.setText(this.persianOccupationText, personOccupation);
            TextViewBindingAdapter.setText(this.persianNameText, personPersianname);
            TextViewBindingAdapter.setText(this.englishBirthDateText, personEnglishbirthDate);
            // The same personOccupation string, read from getOtherInfo, is written here and to
            // persianOccupationText.
            TextViewBindingAdapter.setText(this.englishOccupationText, personOccupation);
            TextViewBindingAdapter.setText(this.englishNameText, personEnglishname);
        }
    }
}
