/*
 * Binds a title string for a row with an icon, a title text and a progress bar. setTitle stores
 * the value and sets a dirty bit. executeBindings then passes the stored title to loadImageUrl
 * from the binding component's BindingAdapters for iconImage, and sets no text itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;

public class TitleProgressBinding extends TitleBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The title text (slot 2) and the progress bar (slot 3) are found by id; the container root
   * (slot 0) and the icon (slot 1) are found by tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txt_title, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
  }

  // status bit flags
  public long dirtyFlags = -1;

  public TitleProgressBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots in all.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public TitleProgressBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields. The icon, container, progress bar and title text go to TitleBinding in
    // that order.
    super(bindingComponent, root, 0, (ImageView) bindings[1], 
        (LinearLayout) bindings[0], (ProgressBar) bindings[3], 
        (TextView) bindings[2]);
    // Throws during construction when the component lacks BindingAdapters, which executeBindings
    // needs.
    ensureBindingComponentIsNotNull(app.binding.BindingAdapters.class);
    this.iconImage.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 10 is the title's property id; any other id returns false.
    if (10 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized(this) {
        // 0x1 marks the title as changed; 0x2 is a full refresh.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String title = null;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    title = this.title;
    // The 0x3 mask binds on either bit, and a null title is passed on unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

        this.mBindingComponent.getBindingAdapters().loadImageUrl(this.iconImage, title);
    }
  }
}
