/*
 * Holds typed references to nine views of the fragment_home layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate and
 * bind overload ends in ViewDataBinding with the fragment_home layout id, which lets the library
 * build the concrete subclass and fill these final fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil's default component, so callers
 * rarely need the deprecated ones.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirarel.watermark.R;
import com.noober.background.view.BLTextView;

/**
 * Views of fragment_home: link input, help bar, banner and the two function grids.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyHelpTextView;

  @NonNull
  public final RecyclerView copywriteRecyclerView;

  @NonNull
  public final RecyclerView functionRecyclerView;

  @NonNull
  public final ImageView helpCloseImageView;

  @NonNull
  public final FrameLayout helpLayout;

  @NonNull
  public final ImageView imageRepairImageView;

  @NonNull
  public final EditText linkEditText;

  @NonNull
  public final TextView parseRangeTextView;

  /**
   * Typed as BLTextView rather than TextView, so callers reach its own methods without a cast.
   */
  @NonNull
  public final BLTextView parseTextView;

  /**
   * Only subclasses call this, passing views they have already found and cast; the fields are
   * final, so each reference is fixed for the life of the binding.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyHelpTextView,
      RecyclerView copywriteRecyclerView,
      RecyclerView functionRecyclerView,
      ImageView helpCloseImageView,
      FrameLayout helpLayout,
      ImageView imageRepairImageView,
      EditText linkEditText,
      TextView parseRangeTextView,
      BLTextView parseTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyHelpTextView = copyHelpTextView;
    this.copywriteRecyclerView = copywriteRecyclerView;
    this.functionRecyclerView = functionRecyclerView;
    this.helpCloseImageView = helpCloseImageView;
    this.helpLayout = helpLayout;
    this.imageRepairImageView = imageRepairImageView;
    this.linkEditText = linkEditText;
    this.parseRangeTextView = parseRangeTextView;
    this.parseTextView = parseTextView;
  }

  /**
   * Inflates fragment_home with root as the parent; the view is added to root only when
   * attachToRoot is true, and otherwise root still supplies its layout params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and its layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home instead of inflating a new one.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
