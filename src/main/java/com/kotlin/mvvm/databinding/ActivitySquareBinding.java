/*
 * Binds the square screen layout: a floating action button, a FrameLayout with id fragment, and an
 * included title bar that is wrapped in its own LayoutToolbarTitleBinding. bind finds each one by
 * id under the root and throws with the resource name of the first missing id.
 */
package com.kotlin.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kotlin.mvvm.R;

public final class ActivitySquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final FrameLayout fragment;

  /**
   * Nested binding for the included title layout, built from the view found under layout_title
   * rather than held as a plain view reference.
   */
  @NonNull
  public final LayoutToolbarTitleBinding layoutTitle;

  private ActivitySquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton actionButton, @NonNull FrameLayout fragment,
      @NonNull LayoutToolbarTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.fragment = fragment;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_button;
      FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested binding below.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind receives a non-null view; a view missing
      // inside the title layout is reported by that bind, not by this block.
      LayoutToolbarTitleBinding binding_layoutTitle = LayoutToolbarTitleBinding.bind(layoutTitle);

      return new ActivitySquareBinding((ConstraintLayout) rootView, actionButton, fragment,
          binding_layoutTitle);
    }
    // id still holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
