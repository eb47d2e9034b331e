/*
 * View binding for the photo cell layout: a LinearLayout root holding one required ImageView. The
 * inflate methods create the cell and may add it to a parent, then hand the root to bind. Bind
 * finds the image and either returns a binding or throws if the image is missing.
 */
package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.selvonia.moru.R;

public final class ViewPhotoCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  private ViewPhotoCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached cell, for callers that will add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent size the layout params, while the view stays
    // detached until the explicit addView below.
    View root = inflater.inflate(R.layout.view_photo_cell, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast assumes the root of view_photo_cell is a LinearLayout.
      return new ViewPhotoCellBinding((LinearLayout) rootView, img);
    }
    // Reached only when no child with the img id exists. Its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
