/*
 * Binds one search history row from a SearchHistory: its keyword goes to the title text and its
 * formatted create date to the subtitle. setSearchHistory stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the flags. It rewrites both texts
 * together when that bit or the full-refresh bit 0x2 is set. The divider view is passed to the
 * superclass but never changed here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.R;
import org.sollador.android.model.response.SearchHistory;

/** One past search (item_search_history): its keyword and date. */
public class SearchHistoryItemBinding2 extends SearchHistoryItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.divider_view, 3);
    }

    public long mDirtyFlags = -1L;

    public SearchHistoryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SearchHistoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the divider first, then the title and the subtitle, so the
        // arguments come from slots 3, 1 and 2 rather than in slot order. Swapping the two text
        // slots would put each text into the other's field without any error.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        setRootTag(root);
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
        if (4 == variableId) {
            setSearchHistory((SearchHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchHistory(@Nullable SearchHistory searchHistory) {
        this.searchHistory = searchHistory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the only id setVariable accepts for this row.
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchHistory history = this.searchHistory;
        String keyWord = null;
        String date = null;
        // Both strings stay null when the history is null. A cleared row then shows an empty title
        // and subtitle instead of the previous entry's text.
        if ((dirtyFlags & 0x3L) != 0 && history != null) {
            keyWord = history.getKeyWord();
            date = history.getFormattedCreateDate();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, keyWord);
            TextViewBindingAdapter.setText(this.subtitleText, date);
        }
    }
}
