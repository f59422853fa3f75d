/*
 * Gives typed access to every view in the settings screen and to two bindable inputs: one click
 * listener and one SettingViewModel. The static inflate and bind methods create the binding from
 * the layout_settings resource through ViewDataBinding, which returns the concrete subclass. The
 * constructor stores each view in a final field, so callers can reach any row, icon or label
 * directly. Callers first inflate or bind, then set the listener and the view model; the getters
 * return whatever was last set, or null before that.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.viewmodel.SettingViewModel;

public abstract class LayoutSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CardView aboutContainer;

  @NonNull
  public final ConstraintLayout coordinatorLayout2;

  @NonNull
  public final RelativeLayout darkTheme;

  @NonNull
  public final RelativeLayout faq;

  @NonNull
  public final RelativeLayout history;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgDarkTheme;

  @NonNull
  public final ImageView imgDarkThemeDone;

  @NonNull
  public final ImageView imgFaq;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgLightTheme;

  @NonNull
  public final ImageView imgLightThemeDone;

  @NonNull
  public final ImageView imgMoreApps;

  @NonNull
  public final ImageView imgPrivacyPolicy;

  @NonNull
  public final ImageView imgRateUs;

  @NonNull
  public final ImageView imgShareApp;

  @NonNull
  public final ImageView imgStorage;

  @NonNull
  public final ImageView imgSystemDefault;

  @NonNull
  public final ImageView imgSystemDefaultDone;

  @NonNull
  public final TextView layoutListTitleText;

  @NonNull
  public final RelativeLayout lightTheme;

  @NonNull
  public final RelativeLayout moreApps;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final RelativeLayout rateUs;

  @NonNull
  public final RelativeLayout relStorage;

  @NonNull
  public final RelativeLayout shareApp;

  @NonNull
  public final RelativeLayout systemDefault;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CardView themeContainer;

  @NonNull
  public final TextView themes;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtDark;

  @NonNull
  public final TextView txtFaq;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final TextView txtLight;

  @NonNull
  public final TextView txtMoreApps;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtRateUs;

  @NonNull
  public final TextView txtShareApp;

  @NonNull
  public final TextView txtStorage;

  @NonNull
  public final TextView txtStoragePath;

  @NonNull
  public final TextView txtSystemDefault;

  @NonNull
  public final TextView version;

  /**
   * Listener for the clickable settings rows and the back icon; the subclass setter stores it here
   * and schedules a rebind that attaches it to those views.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Source of the theme checkmarks and the version text; null until set, in which case the
   * subclass shows no checkmarks and no version text.
   */
  @Bindable
  protected SettingViewModel mSettingViewModel;

  /**
   * _localFieldCount is how many observables this binding may watch at once; the subclass passes
   * 4. Each view argument goes into the field with the same name, so the argument order must match
   * the order the subclass uses when it casts its bindings array.
   */
  protected LayoutSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView aboutContainer, ConstraintLayout coordinatorLayout2, RelativeLayout darkTheme,
      RelativeLayout faq, RelativeLayout history, AppCompatImageView imgBack,
      ImageView imgDarkTheme, ImageView imgDarkThemeDone, ImageView imgFaq, ImageView imgHistory,
      ImageView imgLightTheme, ImageView imgLightThemeDone, ImageView imgMoreApps,
      ImageView imgPrivacyPolicy, ImageView imgRateUs, ImageView imgShareApp, ImageView imgStorage,
      ImageView imgSystemDefault, ImageView imgSystemDefaultDone, TextView layoutListTitleText,
      RelativeLayout lightTheme, RelativeLayout moreApps, RelativeLayout privacyPolicy,
      RelativeLayout rateUs, RelativeLayout relStorage, RelativeLayout shareApp,
      RelativeLayout systemDefault, TextView textView2, CardView themeContainer, TextView themes,
      RelativeLayout toolbar, TextView txtDark, TextView txtFaq, TextView txtHistory,
      TextView txtLight, TextView txtMoreApps, TextView txtPrivacyPolicy, TextView txtRateUs,
      TextView txtShareApp, TextView txtStorage, TextView txtStoragePath, TextView txtSystemDefault,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutContainer = aboutContainer;
    this.coordinatorLayout2 = coordinatorLayout2;
    this.darkTheme = darkTheme;
    this.faq = faq;
    this.history = history;
    this.imgBack = imgBack;
    this.imgDarkTheme = imgDarkTheme;
    this.imgDarkThemeDone = imgDarkThemeDone;
    this.imgFaq = imgFaq;
    this.imgHistory = imgHistory;
    this.imgLightTheme = imgLightTheme;
    this.imgLightThemeDone = imgLightThemeDone;
    this.imgMoreApps = imgMoreApps;
    this.imgPrivacyPolicy = imgPrivacyPolicy;
    this.imgRateUs = imgRateUs;
    this.imgShareApp = imgShareApp;
    this.imgStorage = imgStorage;
    this.imgSystemDefault = imgSystemDefault;
    this.imgSystemDefaultDone = imgSystemDefaultDone;
    this.layoutListTitleText = layoutListTitleText;
    this.lightTheme = lightTheme;
    this.moreApps = moreApps;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.relStorage = relStorage;
    this.shareApp = shareApp;
    this.systemDefault = systemDefault;
    this.textView2 = textView2;
    this.themeContainer = themeContainer;
    this.themes = themes;
    this.toolbar = toolbar;
    this.txtDark = txtDark;
    this.txtFaq = txtFaq;
    this.txtHistory = txtHistory;
    this.txtLight = txtLight;
    this.txtMoreApps = txtMoreApps;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtRateUs = txtRateUs;
    this.txtShareApp = txtShareApp;
    this.txtStorage = txtStorage;
    this.txtStoragePath = txtStoragePath;
    this.txtSystemDefault = txtSystemDefault;
    this.version = version;
  }

  /**
   * Implemented by the subclass: it stores the value in mClickListener, marks the listener as
   * changed and requests a rebind, so the views change on the next binding pass, not at once.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the stored reference, which is null until setClickListener has run.
    return mClickListener;
  }

  /**
   * Implemented by the subclass: it stores the model and marks all four model-backed values for
   * re-reading on the next binding pass.
   */
  public abstract void setSettingViewModel(@Nullable SettingViewModel settingViewModel);

  @Nullable
  public SettingViewModel getSettingViewModel() {
    // Returns the stored reference, which is null until setSettingViewModel has run.
    return mSettingViewModel;
  }

  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; when attachToRoot is true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_settings and builds its binding in one step; the generic type argument only
    // fixes the return type.
    return ViewDataBinding.<LayoutSettingsBinding>inflateInternal(inflater, R.layout.layout_settings, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // For a tree with no parent yet: delegates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsBinding>inflateInternal(inflater, R.layout.layout_settings, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from layout_settings, without inflating again.
   */
  @NonNull
  public static LayoutSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from layout_settings; a view from any other layout does
    // not produce this binding type.
    return (LayoutSettingsBinding)bind(component, view, R.layout.layout_settings);
  }
}
