/*
 * Holds the two views of a player layout, a FrameLayout container and a YouTubePlayerView, and
 * creates instances by inflating that layout. Both inflate methods go through
 * ViewDataBinding.inflateInternal with no parent and no attachment, so the caller must add getRoot
 * to a container itself.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.R.LayoutIds;

public abstract class YoutubePlayerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    protected YoutubePlayerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final FrameLayout container, final YouTubePlayerView youtubePlayerView
        ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.youtubePlayerView = youtubePlayerView;
    }

    @NonNull
    public static YoutubePlayerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YoutubePlayerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // With a null parent, the root's layout params from the layout file are dropped, and the
        // container the caller adds it to supplies new ones.
        return (YoutubePlayerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.youtube_player, null, false, bindingComponent);
    }

}
