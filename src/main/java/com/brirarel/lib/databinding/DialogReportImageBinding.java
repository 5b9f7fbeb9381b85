/*
 * Exposes the six id-carrying views of the dialog_report_image layout as final public fields that
 * callers use directly: two TextViews, two EditTexts, a RecyclerView and an ImageView. The field
 * types come from the layout rather than the names, so closeImageView holds a TextView. Each
 * static inflate or bind overload without a component forwards with DataBindingUtil's default
 * component. The overloads that take a component pass this layout's id to ViewDataBinding's
 * inflateInternal or bind. The protected constructor receives the views already located by the
 * concrete subclass.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirarel.lib.R;

public abstract class DialogReportImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeImageView;

  @NonNull
  public final TextView commitTextView;

  @NonNull
  public final EditText describeEditText;

  @NonNull
  public final EditText emailEditText;

  /**
   * Only the view reference is held here; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final ImageView uploadImageView;

  /**
   * Parameters arrive in alphabetical field order, not layout order; the subclass picks each one
   * from the matching bindings index.
   */
  protected DialogReportImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeImageView,
      TextView commitTextView,
      EditText describeEditText,
      EditText emailEditText,
      RecyclerView questionRecyclerView,
      ImageView uploadImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.commitTextView = commitTextView;
    this.describeEditText = describeEditText;
    this.emailEditText = emailEditText;
    this.questionRecyclerView = questionRecyclerView;
    this.uploadImageView = uploadImageView;
  }

  @NonNull
  public static DialogReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogReportImageBinding>inflateInternal(inflater, R.layout.dialog_report_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view has no parent and must be
    // added by the caller.
    return ViewDataBinding.<DialogReportImageBinding>inflateInternal(inflater, R.layout.dialog_report_image, null, false, component);
  }

  public static DialogReportImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning a DialogReportImageBinding.
    return (DialogReportImageBinding)bind(component, view, R.layout.dialog_report_image);
  }
}
