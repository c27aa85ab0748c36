/*
 * Maps the views of a scrollable comment dialog into typed fields: a name entry area, a comment
 * list, a reply indicator, a comment input with a submit button, and a close button. The
 * constructor maps sixteen view slots by id, hands fifteen of them to the superclass and keeps the
 * ScrollView root. It has no variables, so the single dirty bit set by invalidateAll is simply
 * cleared when executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;

public class CommentDialogBinding extends CommentDialogBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every non-root view is located through this table in slots 1 to 15, with slot 0 reserved for
   * the root. For example, R.id.btnSubmit maps to slot 14, which the constructor casts to
   * ProgressiveButton.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.lyt_wrapper, 1);
    sViewsWithIds.put(R.id.lyt_container, 2);
    sViewsWithIds.put(R.id.textView8, 3);
    sViewsWithIds.put(R.id.view3, 4);
    sViewsWithIds.put(R.id.textView9, 5);
    sViewsWithIds.put(R.id.constraintLayout3, 6);
    sViewsWithIds.put(R.id.comment_username, 7);
    sViewsWithIds.put(R.id.comment_et_username, 8);
    sViewsWithIds.put(R.id.comment_submit_name, 9);
    sViewsWithIds.put(R.id.comment_rv, 10);
    sViewsWithIds.put(R.id.txt_reply_to, 11);
    sViewsWithIds.put(R.id.constraintLayout4, 12);
    sViewsWithIds.put(R.id.comment_et, 13);
    sViewsWithIds.put(R.id.btnSubmit, 14);
    sViewsWithIds.put(R.id.btn_close, 15);
  }

  @NonNull
  public final ScrollView root;

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x1, so a pending
   * rebind is reported from the start.
   */
  public long mDirtyFlags = -1L;

  public CommentDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  /**
   * There is nothing to apply; clearing the flags under the lock is what makes hasPendingBindings
   * return false afterwards.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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

  public CommentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the superclass parameter order, so the slot numbers jump around.
      // Swapping two casts of the same type would still compile but would wire the wrong views.
      super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (org.sollador.android.core.util.progresshandler.ProgressiveButton) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            );
    this.root = (android.widget.ScrollView) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
