/*
 * Wraps the splash screen layout, whose root ConstraintLayout is the only bound view, exposed both
 * through getRoot and as layoutSplash. bind does no child lookups, so it can only fail on a null
 * or wrongly typed root.
 */
package com.kotlin.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kotlin.mvvm.R;

/**
 * 启动屏
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSplash;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSplash) {
    this.rootView = rootView;
    this.layoutSplash = layoutSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The explicit check runs despite the NonNull annotation, since annotations are not enforced
    // at run time; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutSplash is the root itself, so the two fields are the same object.
    ConstraintLayout layoutSplash = (ConstraintLayout) rootView;

    return new ActivitySplashBinding((ConstraintLayout) rootView, layoutSplash);
  }
}
