/*
 * Gives typed access to nine views of fragment_user, among them the avatar, login button, VIP
 * texts and two LinearLayout containers, and creates bindings for that layout. All inflate and
 * bind overloads route to ViewDataBinding with the fragment_user layout id; the library picks the
 * concrete subclass, which finds the views and passes them to the protected constructor. The
 * variants without a component use DataBindingUtil's default one.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of fragment_user: profile header, VIP card and the function list.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  /**
   * Exposed as CircleImageView rather than ImageView, so its own methods need no cast.
   */
  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView describeTextView;

  @NonNull
  public final TextView expireTextView;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final TextView openVipTextView;

  @NonNull
  public final TextView usernameTextView;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Subclasses must pass the views in this parameter order, which matches neither the layout nor
   * the id slots; swapping two TextView arguments would still compile and bind the wrong view.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImageView,
      TextView btnLogin,
      TextView describeTextView,
      TextView expireTextView,
      LinearLayout functionLayout,
      TextView idTextView,
      TextView openVipTextView,
      TextView usernameTextView,
      LinearLayout vipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.btnLogin = btnLogin;
    this.describeTextView = describeTextView;
    this.expireTextView = expireTextView;
    this.functionLayout = functionLayout;
    this.idTextView = idTextView;
    this.openVipTextView = openVipTextView;
    this.usernameTextView = usernameTextView;
    this.vipLayout = vipLayout;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true; with false, root still
   * supplies the layout params.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  /**
   * Binds an existing view tree that came from fragment_user, reusing its views rather than
   * creating new ones.
   */
  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
