/*
 * Holds typed references to the views of the activity_starline_game_type layout, so callers do not
 * have to look them up again. A caller either inflates the layout through inflate, which ends by
 * calling bind, or passes an already inflated root straight to bind. bind looks up each required
 * child in a fixed order. It then either builds an instance holding all of them or throws on the
 * first one it cannot find. Every field is final and set once in the private constructor, so an
 * instance always refers to one complete view tree.
 */
package com.dorlelin.kalyanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlelin.kalyanapp.R;

public final class ActivityStarlineGameTypeBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object as main, because bind casts the root view for
   * both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView doublePanna;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final ImageView singleDigit;

  @NonNull
  public final ImageView singlePanna;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView tripplePanna;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private ActivityStarlineGameTypeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backBt, @NonNull LinearLayout contentLayout,
      @NonNull ImageView doublePanna, @NonNull NestedScrollView main,
      @NonNull ImageView singleDigit, @NonNull ImageView singlePanna,
      @NonNull RelativeLayout toolbar, @NonNull ImageView tripplePanna, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.contentLayout = contentLayout;
    this.doublePanna = doublePanna;
    this.main = main;
    this.singleDigit = singleDigit;
    this.singlePanna = singlePanna;
    this.toolbar = toolbar;
    this.tripplePanna = tripplePanna;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarlineGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarlineGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view. The add is done separately just below.
    View root = inflater.inflate(R.layout.activity_starline_game_type, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarlineGameTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if backBt and contentLayout are found but doublePanna is not, id holds
    // R.id.doublePanna when control leaves the block.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.doublePanna;
      ImageView doublePanna = ViewBindings.findChildViewById(rootView, id);
      if (doublePanna == null) {
        break missingId;
      }

      // The root itself serves as main and is not searched for. A root of another type fails here
      // with a ClassCastException, not with the missing-view error.
      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.singleDigit;
      ImageView singleDigit = ViewBindings.findChildViewById(rootView, id);
      if (singleDigit == null) {
        break missingId;
      }

      id = R.id.singlePanna;
      ImageView singlePanna = ViewBindings.findChildViewById(rootView, id);
      if (singlePanna == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tripplePanna;
      ImageView tripplePanna = ViewBindings.findChildViewById(rootView, id);
      if (tripplePanna == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityStarlineGameTypeBinding((NestedScrollView) rootView, backBt, contentLayout,
          doublePanna, main, singleDigit, singlePanna, toolbar, tripplePanna, tvTitle);
    }
    // Resolves the numeric id to its resource name in package:id/name form, so the exception
    // message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
