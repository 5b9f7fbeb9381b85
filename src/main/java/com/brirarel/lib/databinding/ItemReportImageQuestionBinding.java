/*
 * Holds the single questionTextView of the item_report_image_question layout. The static inflate
 * overloads create that layout through ViewDataBinding's inflateInternal, and the bind overloads
 * wrap a view already inflated from it. Each overload without a component adds DataBindingUtil's
 * default component first. The concrete subclass finds the text view and passes it to the
 * protected constructor.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.R;

public abstract class ItemReportImageQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView questionTextView;

  /**
   * _localFieldCount is the number of observed fields the subclass declares, forwarded unchanged
   * to ViewDataBinding.
   */
  protected ItemReportImageQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView questionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionTextView = questionTextView;
  }

  @NonNull
  public static ItemReportImageQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies that parent's layout params without
    // attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportImageQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportImageQuestionBinding>inflateInternal(inflater, R.layout.item_report_image_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportImageQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportImageQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root has no parent and no parent-derived layout params.
    return ViewDataBinding.<ItemReportImageQuestionBinding>inflateInternal(inflater, R.layout.item_report_image_question, null, false, component);
  }

  public static ItemReportImageQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportImageQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning an
    // ItemReportImageQuestionBinding.
    return (ItemReportImageQuestionBinding)bind(component, view, R.layout.item_report_image_question);
  }
}
