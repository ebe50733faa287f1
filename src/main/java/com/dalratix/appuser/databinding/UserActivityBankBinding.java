/*
 * Holds typed references to the views of the user_activity_bank layout: a LinearLayout root, seven
 * SuperTextView children and one plain TextView. inflate builds the layout and passes it to bind,
 * which looks up all eight children by id in a fixed order. bind either returns a fully populated
 * binding or throws naming the first id it could not find.
 */
package com.dalratix.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.dalratix.appuser.R;

public final class UserActivityBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is separate from tvFull below: stvFull is a SuperTextView from the stv_full id, and
   * tvFull is a plain TextView from tv_full.
   */
  @NonNull
  public final SuperTextView stvFull;

  @NonNull
  public final SuperTextView tvAccount;

  @NonNull
  public final SuperTextView tvCard;

  /**
   * This is the only child in this binding typed as a plain TextView.
   */
  @NonNull
  public final TextView tvFull;

  @NonNull
  public final SuperTextView tvName;

  @NonNull
  public final SuperTextView tvPhone;

  @NonNull
  public final SuperTextView tvSimple;

  @NonNull
  public final SuperTextView tvType;

  private UserActivityBankBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView stvFull,
      @NonNull SuperTextView tvAccount, @NonNull SuperTextView tvCard, @NonNull TextView tvFull,
      @NonNull SuperTextView tvName, @NonNull SuperTextView tvPhone,
      @NonNull SuperTextView tvSimple, @NonNull SuperTextView tvType) {
    this.rootView = rootView;
    this.stvFull = stvFull;
    this.tvAccount = tvAccount;
    this.tvCard = tvCard;
    this.tvFull = tvFull;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSimple = tvSimple;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and addView below does the attaching, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups share one id variable. The first null result breaks out with id still set to
    // that view's id, and no later lookup runs.
    missingId: {
      id = R.id.stv_full;
      SuperTextView stvFull = ViewBindings.findChildViewById(rootView, id);
      if (stvFull == null) {
        break missingId;
      }

      id = R.id.tv_account;
      SuperTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_card;
      SuperTextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_full;
      // Unlike its neighbours, this lookup is typed as TextView, so the view under tv_full may be
      // any TextView, not only a SuperTextView.
      TextView tvFull = ViewBindings.findChildViewById(rootView, id);
      if (tvFull == null) {
        break missingId;
      }

      id = R.id.tv_name;
      SuperTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      SuperTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_simple;
      SuperTextView tvSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvSimple == null) {
        break missingId;
      }

      id = R.id.tv_type;
      SuperTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all eight
      // lookups succeeded.
      return new UserActivityBankBinding((LinearLayout) rootView, stvFull, tvAccount, tvCard,
          tvFull, tvName, tvPhone, tvSimple, tvType);
    }
    // Example: if tv_card is absent but stv_full and tv_account exist, id holds R.id.tv_card, and
    // its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
