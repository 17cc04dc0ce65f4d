/*
 * Binds the views of the activity_upi_payment_details layout: the amount and UPI id texts, a QR
 * image, copy and upload buttons, and the toolbar. The two inflate overloads create the view tree
 * and pass it to bind. bind can also take a root that already exists. bind finds eight required
 * children in a set order and throws a NullPointerException naming the first one missing. If all
 * are present it returns an instance whose fields stay fixed for its lifetime.
 */
package com.dorlelin.kalyanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlelin.kalyanapp.R;

public final class ActivityUpiPaymentDetailsBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot. No public field aliases it in this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final Button btnCopyUpi;

  @NonNull
  public final Button btnUploadScreenshot;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvUpiId;

  /**
   * Private, so bind is the only path that creates an instance, and it only does so with all views
   * found.
   */
  private ActivityUpiPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBt, @NonNull Button btnCopyUpi, @NonNull Button btnUploadScreenshot,
      @NonNull ImageView ivQrCode, @NonNull TextView titleText,
      @NonNull LinearLayoutCompat toolbar, @NonNull TextView tvAmount, @NonNull TextView tvUpiId) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.btnCopyUpi = btnCopyUpi;
    this.btnUploadScreenshot = btnUploadScreenshot;
    this.ivQrCode = ivQrCode;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvUpiId = tvUpiId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpiPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent. Layout params declared on the XML root are therefore not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpiPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Attaching is
    // left to the check below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upi_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpiPaymentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search means a break leaves it pointing at the first view not found.
    // For example, with btnCopyUpi present but btnUploadScreenshot absent, id holds
    // R.id.btnUploadScreenshot after the break.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.btnCopyUpi;
      Button btnCopyUpi = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyUpi == null) {
        break missingId;
      }

      id = R.id.btnUploadScreenshot;
      Button btnUploadScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadScreenshot == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvUpiId;
      TextView tvUpiId = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiId == null) {
        break missingId;
      }

      // The root is cast only at this point. A root that is not a ConstraintLayout fails with a
      // ClassCastException after all eight lookups have succeeded.
      return new ActivityUpiPaymentDetailsBinding((ConstraintLayout) rootView, backBt, btnCopyUpi,
          btnUploadScreenshot, ivQrCode, titleText, toolbar, tvAmount, tvUpiId);
    }
    // Converts the id to its package:id/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
