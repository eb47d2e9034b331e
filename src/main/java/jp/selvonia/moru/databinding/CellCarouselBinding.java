/*
 * Holds typed references to the cell_carousel layout's FrameLayout root and its aspect-ratio image
 * view, using view binding rather than data binding. inflate builds the view tree and then goes
 * through bind, which looks up the image view by id and throws if it is absent.
 */
package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.selvonia.moru.R;
import jp.selvonia.moru.ui.common.KeepAspectRatioImageView;

public final class CellCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KeepAspectRatioImageView imageView;

  private CellCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull KeepAspectRatioImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so the parent's layout params apply, but never attaches during
    // inflation. addView attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCarouselBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the labeled block is left with id still holding the id that was
    // searched for, so the error message can name it.
    missingId: {
      id = R.id.imageView;
      KeepAspectRatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the given root view to be a FrameLayout.
      return new CellCarouselBinding((FrameLayout) rootView, imageView);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
