/*
 * Wraps the youtube_item layout, whose RelativeLayout root holds one required ImageView with id
 * youtube_player_view, exposed as youtubePlayerView. inflate builds the views and hands the root
 * to bind, which looks up that single view. It either returns the holder or throws a
 * NullPointerException naming the id.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.megadock.R;

public final class YoutubeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView youtubePlayerView;

  private YoutubeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.youtube_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id keeps its underscore form while the field is camelCase, so a search for the layout
      // id should use youtube_player_view.
      id = R.id.youtube_player_view;
      ImageView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; another root type throws ClassCastException.
      return new YoutubeItemBinding((RelativeLayout) rootView, youtubePlayerView);
    }
    // With only one lookup, reaching this line always means youtube_player_view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
