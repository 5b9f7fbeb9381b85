/*
 * Declares the views of R.layout.dialog_ai_answer_feedback that callers reach directly: the commit
 * button, the option TagFlowLayout and the reason edit field. A subclass constructor fills these
 * public final fields exactly once. Every inflate and bind overload ends in ViewDataBinding, which
 * inflates the layout or looks up an existing view, builds the subclass and returns it as this
 * type. The overloads that take no component pass DataBindingUtil.getDefaultComponent(), so they
 * behave like the deprecated ones called with the default.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class DialogAiAnswerFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TagFlowLayout optionFlowLayout;

  @NonNull
  public final EditText reasonEditText;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The three views must
   * be the ones found in this layout, because the fields are final and are never reassigned.
   */
  protected DialogAiAnswerFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitButton,
      TagFlowLayout optionFlowLayout,
      EditText reasonEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.optionFlowLayout = optionFlowLayout;
    this.reasonEditText = reasonEditText;
  }

  @NonNull
  public static DialogAiAnswerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself. With true, the view is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiAnswerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAiAnswerFeedbackBinding>inflateInternal(inflater, R.layout.dialog_ai_answer_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiAnswerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiAnswerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the top view is inflated without parent layout
    // parameters.
    return ViewDataBinding.<DialogAiAnswerFeedbackBinding>inflateInternal(inflater, R.layout.dialog_ai_answer_feedback, null, false, component);
  }

  public static DialogAiAnswerFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiAnswerFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for an already inflated
    // view. The result is cast to this type.
    return (DialogAiAnswerFeedbackBinding)bind(component, view, R.layout.dialog_ai_answer_feedback);
  }
}
