/*
 * Binds the five text views of the novel_item_coin layout to typed fields, so callers can reach
 * them without their own id lookups. Each inflate overload inflates the layout and passes the root
 * to bind. bind finds every child by id and builds the instance through the private constructor.
 * bind can also be called directly on a view that is already inflated. All fields are final, so
 * one instance stays tied to one view tree.
 */
package com.dalratix.appnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appnovel.R;

public final class NovelItemCoinBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts it to LinearLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlade;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvNovel;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvYear;

  private NovelItemCoinBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBlade,
      @NonNull TextView tvMember, @NonNull TextView tvNovel, @NonNull TextView tvSub,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvBlade = tvBlade;
    this.tvMember = tvMember;
    this.tvNovel = tvNovel;
    this.tvSub = tvSub;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params and does not attach
    // the view. Attaching is done by the if below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemCoinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // If tv_blade and tv_member are found but tv_novel is not, id still holds R.id.tv_novel when
    // the block is left, so the message below names that first missing view.
    missingId: {
      id = R.id.tv_blade;
      TextView tvBlade = ViewBindings.findChildViewById(rootView, id);
      if (tvBlade == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_novel;
      TextView tvNovel = ViewBindings.findChildViewById(rootView, id);
      if (tvNovel == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new NovelItemCoinBinding((LinearLayout) rootView, tvBlade, tvMember, tvNovel, tvSub,
          tvYear);
    }
    // getResourceName turns the numeric id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
