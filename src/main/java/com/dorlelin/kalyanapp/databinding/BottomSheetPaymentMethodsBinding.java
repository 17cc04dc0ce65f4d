/*
 * Binds the payment-method bottom sheet layout into one object whose typed fields hold its root
 * LinearLayout and six child views: two text buttons and four cards. Callers either call inflate,
 * which inflates the layout and then binds it, or call bind on a view that is already inflated.
 * Bind resolves every child before the constructor runs, so an instance exists only when all
 * fields are found.
 */
package com.dorlelin.kalyanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlelin.kalyanapp.R;

public final class BottomSheetPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CardView cardGooglePay;

  @NonNull
  public final CardView cardPaytm;

  @NonNull
  public final CardView cardPhonePe;

  @NonNull
  public final CardView cardUpi;

  /**
   * Private, so bind is the only path that creates an instance, after every lookup has succeeded.
   */
  private BottomSheetPaymentMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull CardView cardGooglePay,
      @NonNull CardView cardPaytm, @NonNull CardView cardPhonePe, @NonNull CardView cardUpi) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cardGooglePay = cardGooglePay;
    this.cardPaytm = cardPaytm;
    this.cardPhonePe = cardPhonePe;
    this.cardUpi = cardUpi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, so the root passed to bind
    // is the inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentMethodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cardGooglePay;
      CardView cardGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (cardGooglePay == null) {
        break missingId;
      }

      id = R.id.cardPaytm;
      CardView cardPaytm = ViewBindings.findChildViewById(rootView, id);
      if (cardPaytm == null) {
        break missingId;
      }

      id = R.id.cardPhonePe;
      CardView cardPhonePe = ViewBindings.findChildViewById(rootView, id);
      if (cardPhonePe == null) {
        break missingId;
      }

      id = R.id.cardUpi;
      CardView cardUpi = ViewBindings.findChildViewById(rootView, id);
      if (cardUpi == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new BottomSheetPaymentMethodsBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          cardGooglePay, cardPaytm, cardPhonePe, cardUpi);
    }
    // The ID still holds the last lookup's value, which is the failed one. For example, if
    // cardPaytm is absent, the message names R.id.cardPaytm in the form package:id/cardPaytm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
