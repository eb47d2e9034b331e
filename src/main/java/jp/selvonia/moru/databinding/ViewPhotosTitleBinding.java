/*
 * View binding for the photos title layout, whose ConstraintLayout root holds a close button, an
 * open indicator and a title button. The inflate methods create the views, optionally add them to
 * a parent, and pass the root to bind. Bind looks up the three children in a fixed order and
 * returns a binding only when every one is found, and otherwise throws, naming the first id that
 * is missing.
 */
package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.selvonia.moru.R;

public final class ViewPhotosTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView openIndicator;

  @NonNull
  public final Button titleButton;

  private ViewPhotosTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageView openIndicator,
      @NonNull Button titleButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.openIndicator = openIndicator;
    this.titleButton = titleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotosTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, for callers that will add the title view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotosTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent size the layout params without adding the view. The
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.view_photos_title, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotosTitleBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run close button, open indicator, title button. If both the close button and the
      // title button are missing, only the close button's id is reported.
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.openIndicator;
      ImageView openIndicator = ViewBindings.findChildViewById(rootView, id);
      if (openIndicator == null) {
        break missingId;
      }

      id = R.id.titleButton;
      Button titleButton = ViewBindings.findChildViewById(rootView, id);
      if (titleButton == null) {
        break missingId;
      }

      // The cast assumes the root of view_photos_title is a ConstraintLayout.
      return new ViewPhotosTitleBinding((ConstraintLayout) rootView, closeButton, openIndicator,
          titleButton);
    }
    // The resource name of the first missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
