/*
 * Binds the loading-state layout: a LinearLayout root, exposed again as llLoading, and a
 * ProgressBar with id progress. bind casts the root and looks up the progress bar, throwing a
 * NullPointerException naming the id when the lookup returns null.
 */
package com.kotlin.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.mvvm.R;

public final class BaseLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Found by id under the root; since bind throws when it is absent, this field is never null.
   */
  @NonNull
  public final ProgressBar progress;

  private BaseLayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoading,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; attaching happens afterwards and only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutLoadingBinding bind(@NonNull View rootView) {
    // The root cast comes first, so a root of the wrong type throws ClassCastException rather than
    // the missing-id exception.
    LinearLayout llLoading = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new BaseLayoutLoadingBinding((LinearLayout) rootView, llLoading, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
