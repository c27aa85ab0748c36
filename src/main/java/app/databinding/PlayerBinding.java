/*
 * Abstract holder for a player screen's views: an ExoPlayerView, back, next and close buttons,
 * loading and progress indicators, title and subtitle text, and three nested bindings for included
 * overlay, header and footer layouts. controlsGroup is a ConstraintLayout Group, so changing its
 * visibility affects every view it references at once. No bindable variables exist, and a subclass
 * finds all views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import org.sollador.android.player.ui.ExoPlayerView;

public abstract class PlayerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton backButton;
    @NonNull
    public final AppCompatButton nextButton;
    @NonNull
    public final Group controlsGroup;
    @NonNull
    public final AppCompatButton closeButton;
    /**
     * Included layouts are kept as their own binding objects, so their views are reached through
     * these nested bindings rather than directly.
     */
    @NonNull
    public final BannerBindingBase includedOverlay;
    @NonNull
    public final HeaderBinding includedHeader;
    @NonNull
    public final UnlockBaseBinding includedFooter;
    @NonNull
    public final FrameLayout playerContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ExoPlayerView playerView;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * playerView comes last in the parameters although it is declared earlier. The three
     * AppCompatButtons share a type, as do the two MaterialTextViews, so the order given by the
     * subclass must match exactly.
     */
    public PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton backButton, AppCompatButton nextButton, Group controlsGroup, AppCompatButton closeButton, BannerBindingBase includedOverlay, HeaderBinding includedHeader, UnlockBaseBinding includedFooter, FrameLayout playerContainer, ConstraintLayout rootLayout, ProgressBar loadingBar, LinearProgressIndicator progressBar, MaterialTextView titleText, MaterialTextView subtitleText, ExoPlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.controlsGroup = controlsGroup;
        this.closeButton = closeButton;
        this.includedOverlay = includedOverlay;
        this.includedHeader = includedHeader;
        this.includedFooter = includedFooter;
        this.playerContainer = playerContainer;
        this.rootLayout = rootLayout;
        this.playerView = playerView;
        this.loadingBar = loadingBar;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
