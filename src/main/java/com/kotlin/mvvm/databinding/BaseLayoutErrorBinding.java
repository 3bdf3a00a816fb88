/*
 * Binds the error-state layout: a LinearLayout root, also exposed as llError, and a TextView with
 * id tv_reload. The inflate overloads create the root and hand it to bind. bind casts the root and
 * looks up tv_reload, throwing a NullPointerException with the id's resource name when it is
 * missing.
 */
package com.kotlin.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.mvvm.R;

public final class BaseLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llError;

  /**
   * Looked up by id under the root; bind never constructs the binding without it.
   */
  @NonNull
  public final TextView tvReload;

  private BaseLayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llError,
      @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.llError = llError;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutErrorBinding bind(@NonNull View rootView) {
    // The root doubles as llError, so no lookup is needed; a root that is not a LinearLayout fails
    // this cast first.
    LinearLayout llError = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      return new BaseLayoutErrorBinding((LinearLayout) rootView, llError, tvReload);
    }
    // Only tv_reload can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
