/*
 * Binds the player layout to PlayerBinding's view fields and has no data variables. The
 * constructor collects the views into an array by id, hands them to the superclass and marks the
 * binding dirty. executeBindings only clears that mark.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.PlayerResourceIds;

import com.google.android.exoplayer2.ui.PlayerView;

public class PlayerBindingImpl extends PlayerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(PlayerResourceIds.player_view, 1);
    sViewsWithIds.put(PlayerResourceIds.lyt_progress, 2);
    sViewsWithIds.put(PlayerResourceIds.lyt_error, 3);
    sViewsWithIds.put(PlayerResourceIds.thumbnailImage, 4);
    sViewsWithIds.put(PlayerResourceIds.exo_play_temp, 5);
  }

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * These are pending-rebind flags. They start with every bit set, invalidateAll in the
   * constructor sets them to 1, and executeBindings sets them to 0.
   */
  public long dirtyFlags = -1L;

  public PlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 6 covers the root plus the five views listed in sViewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public PlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slots in sViewsWithIds: for example, slot 5 holds exo_play_temp, which
    // becomes playButton.
    super(bindingComponent, root, 0,
        (ImageButton) bindings[5], (FrameLayout) bindings[3],
        (FrameLayout) bindings[2], (PlayerView) bindings[1],
        (ImageView) bindings[4]);
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root layout's own tag before setRootTag tags the root view with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and value and reports it as set without storing anything, because
    // executeBindings binds nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
