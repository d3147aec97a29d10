/*
 * Gives typed access to the children of the fragment_credit_info layout: two LinearLayouts, a
 * RecyclerView, a FrameLayout and a Space under a ConstraintLayout root. Each inflate overload
 * builds the tree and passes it to bind. bind maps snake_case ids such as download_pdf to
 * camelCase fields such as downloadPdf and stops at the first absent one. A returned binding
 * therefore holds all five views.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

public final class FragmentCreditInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout downloadPdf;

  @NonNull
  public final RecyclerView mainContent;

  @NonNull
  public final LinearLayout paymentList;

  /**
   * Typed as FrameLayout, so only container and View methods are available on it, not ProgressBar
   * ones.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final Space spacer;

  private FragmentCreditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout downloadPdf, @NonNull RecyclerView mainContent,
      @NonNull LinearLayout paymentList, @NonNull FrameLayout progressBar,
      @NonNull Space spacer) {
    this.rootView = rootView;
    this.downloadPdf = downloadPdf;
    this.mainContent = mainContent;
    this.paymentList = paymentList;
    this.progressBar = progressBar;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixed false keeps the returned view the layout root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_credit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run download_pdf, main_content, payment_list, progress_bar, spacer. If both
    // main_content and spacer were missing, only main_content would be reported.
    missingId: {
      id = R.id.download_pdf;
      LinearLayout downloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdf == null) {
        break missingId;
      }

      id = R.id.main_content;
      RecyclerView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.payment_list;
      LinearLayout paymentList = ViewBindings.findChildViewById(rootView, id);
      if (paymentList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new FragmentCreditInfoBinding((ConstraintLayout) rootView, downloadPdf, mainContent,
          paymentList, progressBar, spacer);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in
    // id/payment_list, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
