/*
 * Holds typed references to every view the settings screen layout needs, so screen code can reach
 * them without repeated lookups. A caller either inflates the layout through an inflate overload
 * or passes an existing root view to bind, and both paths end in bind. bind looks up each required
 * view by id under the root and builds the binding only when all of them are found. If any id is
 * absent, bind throws a NullPointerException naming that id's resource, so a layout edit that
 * removes or renames a view fails at bind time. All fields are final and fixed once constructed.
 */
package com.kotlin.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.kotlin.mvvm.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 设置
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind passes the same view here and to rootView, so both fields name
   * one object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final LinearLayout llDarkMode;

  @NonNull
  public final LinearLayout llNavigationBar;

  @NonNull
  public final LinearLayout llTheme;

  /**
   * Public field for the layout's own root, taken from a cast of the view given to bind; it is the
   * same object as rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDarkMode;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvProject;

  @NonNull
  public final AppCompatTextView tvProjectUrl;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvUrl;

  @NonNull
  public final AppCompatTextView tvUrlText;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvVersionText;

  @NonNull
  public final View viewDividerDarkMode;

  @NonNull
  public final View viewDividerNavigationBar;

  @NonNull
  public final View viewDividerTheme;

  @NonNull
  public final CircleImageView viewTheme;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppBarLayout appbarLayout, @NonNull MaterialCheckBox checkbox,
      @NonNull LinearLayout llDarkMode, @NonNull LinearLayout llNavigationBar,
      @NonNull LinearLayout llTheme, @NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvDarkMode,
      @NonNull AppCompatTextView tvLogout, @NonNull AppCompatTextView tvProject,
      @NonNull AppCompatTextView tvProjectUrl, @NonNull AppCompatTextView tvText,
      @NonNull AppCompatTextView tvUrl, @NonNull AppCompatTextView tvUrlText,
      @NonNull AppCompatTextView tvVersion, @NonNull AppCompatTextView tvVersionText,
      @NonNull View viewDividerDarkMode, @NonNull View viewDividerNavigationBar,
      @NonNull View viewDividerTheme, @NonNull CircleImageView viewTheme) {
    this.rootView_ = rootView_;
    this.appbarLayout = appbarLayout;
    this.checkbox = checkbox;
    this.llDarkMode = llDarkMode;
    this.llNavigationBar = llNavigationBar;
    this.llTheme = llTheme;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvDarkMode = tvDarkMode;
    this.tvLogout = tvLogout;
    this.tvProject = tvProject;
    this.tvProjectUrl = tvProjectUrl;
    this.tvText = tvText;
    this.tvUrl = tvUrl;
    this.tvUrlText = tvUrlText;
    this.tvVersion = tvVersion;
    this.tvVersionText = tvVersionText;
    this.viewDividerDarkMode = viewDividerDarkMode;
    this.viewDividerNavigationBar = viewDividerNavigationBar;
    this.viewDividerTheme = viewDividerTheme;
    this.viewTheme = viewTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent fixed to false, so the parent, if any, only supplies layout
   * params; the root is then added by hand when asked. attachToParent true therefore needs a
   * non-null parent or addView fails. Either way the new root goes through bind.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so on a break id holds the first id found
    // missing in this order, and the code after the block reports exactly that one.
    missingId: {
      id = R.id.appbar_layout;
      // Looks for the view with this id under rootView; a null result means the layout lacks it
      // and ends the block.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ll_dark_mode;
      LinearLayout llDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (llDarkMode == null) {
        break missingId;
      }

      id = R.id.ll_navigation_bar;
      LinearLayout llNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (llNavigationBar == null) {
        break missingId;
      }

      id = R.id.ll_theme;
      LinearLayout llTheme = ViewBindings.findChildViewById(rootView, id);
      if (llTheme == null) {
        break missingId;
      }

      // The root itself is bound as rootView with no lookup, so it can never be reported missing;
      // this cast fails if the layout root is not a ConstraintLayout.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_dark_mode;
      AppCompatTextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkMode == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_project;
      AppCompatTextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_project_url;
      AppCompatTextView tvProjectUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectUrl == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_url;
      AppCompatTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_url_text;
      AppCompatTextView tvUrlText = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_text;
      AppCompatTextView tvVersionText = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionText == null) {
        break missingId;
      }

      id = R.id.view_divider_dark_mode;
      View viewDividerDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerDarkMode == null) {
        break missingId;
      }

      id = R.id.view_divider_navigation_bar;
      View viewDividerNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerNavigationBar == null) {
        break missingId;
      }

      id = R.id.view_divider_theme;
      View viewDividerTheme = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTheme == null) {
        break missingId;
      }

      id = R.id.view_theme;
      CircleImageView viewTheme = ViewBindings.findChildViewById(rootView, id);
      if (viewTheme == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView_, so both
      // root fields refer to the same view.
      return new ActivitySettingBinding((ConstraintLayout) rootView, appbarLayout, checkbox,
          llDarkMode, llNavigationBar, llTheme, rootView1, toolbar, tvDarkMode, tvLogout,
          tvProject, tvProjectUrl, tvText, tvUrl, tvUrlText, tvVersion, tvVersionText,
          viewDividerDarkMode, viewDividerNavigationBar, viewDividerTheme, viewTheme);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, so the message
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception instead of a null field, so callers never receive
    // a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
