/*
 * Binds the settings screen layout to a SettingViewModel and one shared click listener. Setting
 * either variable, or a change in any of the view model's four observables, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those bits and
 * touches only the views whose bits are set. The three theme check marks follow the light, dark
 * and system-default booleans as VISIBLE or GONE, the version text follows appVersion, and eleven
 * clickable views share the one listener.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;

/**
 * Concrete binding that hands every located view to LayoutSettingsBinding and keeps only the dirty
 * bitmask as its own state; the click listener and view model live in inherited fields.
 */
public class LayoutSettingsBindingTelevisionImpl extends LayoutSettingsBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the bindings array for views that have ids but no
        // bound expressions; every slot here (16 to 42) is below the array size of 43 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.textView2, 17);
        sViewsWithIds.put(R.id.themes, 18);
        sViewsWithIds.put(R.id.themeContainer, 19);
        sViewsWithIds.put(R.id.imgSystemDefault, 20);
        sViewsWithIds.put(R.id.txtSystemDefault, 21);
        sViewsWithIds.put(R.id.imgDarkTheme, 22);
        sViewsWithIds.put(R.id.txtDark, 23);
        sViewsWithIds.put(R.id.imgLightTheme, 24);
        sViewsWithIds.put(R.id.txtLight, 25);
        sViewsWithIds.put(R.id.layout_list_title_text, 26);
        sViewsWithIds.put(R.id.aboutContainer, 27);
        sViewsWithIds.put(R.id.imgStorage, 28);
        sViewsWithIds.put(R.id.txtStorage, 29);
        sViewsWithIds.put(R.id.txtStoragePath, 30);
        sViewsWithIds.put(R.id.imgHistory, 31);
        sViewsWithIds.put(R.id.txtHistory, 32);
        sViewsWithIds.put(R.id.imgFaq, 33);
        sViewsWithIds.put(R.id.txtFaq, 34);
        sViewsWithIds.put(R.id.imgShareApp, 35);
        sViewsWithIds.put(R.id.txtShareApp, 36);
        sViewsWithIds.put(R.id.imgRateUs, 37);
        sViewsWithIds.put(R.id.txtRateUs, 38);
        sViewsWithIds.put(R.id.imgMoreApps, 39);
        sViewsWithIds.put(R.id.txtMoreApps, 40);
        sViewsWithIds.put(R.id.imgPrivacyPolicy, 41);
        sViewsWithIds.put(R.id.txtPrivacyPolicy, 42);
    }

    /**
     * Bits: 0x1 isLightTheme, 0x2 appVersion, 0x4 isSystemTheme, 0x8 isDarkTheme, 0x10 click
     * listener, 0x20 view model, 0x40 full invalidation. It starts as -1 only until the
     * constructor's invalidateAll sets it to 0x40.
     */
    private long mDirtyFlags = -1L;


    public LayoutSettingsBindingTelevisionImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots cover indices 0 to 42; slot 0 holds the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsBindingTelevisionImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching cases 0 to 3 in onFieldChange
        // and the indices given to updateRegistration. Each cast must match the view type in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            );
        // The bound views held in fields have their tags cleared, and setRootTag then ties the
        // root view to this binding.
        this.coordinatorLayout2.setTag(null);
        this.darkTheme.setTag(null);
        this.faq.setTag(null);
        this.history.setTag(null);
        this.imgBack.setTag(null);
        this.imgDarkThemeDone.setTag(null);
        this.imgLightThemeDone.setTag(null);
        this.imgSystemDefaultDone.setTag(null);
        this.lightTheme.setTag(null);
        this.moreApps.setTag(null);
        this.privacyPolicy.setTag(null);
        this.rateUs.setTag(null);
        this.relStorage.setTag(null);
        this.shareApp.setTag(null);
        this.systemDefault.setTag(null);
        this.version.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views show view model values once a pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x6f, 0x61, 0x62, 0x64,
                // 0x68, 0x50), so a full invalidation refreshes every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one for a variable set to null, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variableId changes nothing and returns false; a value of the wrong type for a
        // known id throws ClassCastException at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.settingViewModel == variableId) {
            setSettingViewModel((com.pelrebex.send.files.tv.fileshare.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x10 appears only in the 0x50 mask, so a new listener reassigns the click listeners
            // and leaves visibilities and text alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setSettingViewModel(@Nullable com.pelrebex.send.files.tv.fileshare.viewmodel.SettingViewModel SettingViewModel) {
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            // 0x20 is in the 0x61, 0x62, 0x64 and 0x68 masks but not 0x50. Swapping the view model
            // re-reads and re-registers all four observables but does not reassign click
            // listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.settingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; unknown ids
        // return false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingViewModelIsLightTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSettingViewModelAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSettingViewModelIsSystemTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSettingViewModelIsDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingViewModelIsLightTheme(androidx.databinding.ObservableBoolean SettingViewModelIsLightTheme, int fieldId) {
        // Only a whole-object change (BR._all) marks the light-theme bit; any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelAppVersion(androidx.databinding.ObservableField<java.lang.String> SettingViewModelAppVersion, int fieldId) {
        // Same rule as above for the app version observable, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelIsSystemTheme(androidx.databinding.ObservableBoolean SettingViewModelIsSystemTheme, int fieldId) {
        // Same rule for the system-theme observable, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelIsDarkTheme(androidx.databinding.ObservableBoolean SettingViewModelIsDarkTheme, int fieldId) {
        // Same rule for the dark-theme observable, using bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingViewModelAppVersionGet = null;
        androidx.databinding.ObservableBoolean settingViewModelIsLightTheme = null;
        int settingViewModelIsLightThemeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> settingViewModelAppVersion = null;
        int settingViewModelIsSystemThemeViewVISIBLEViewGONE = 0;
        // Local copies so the whole pass uses one consistent listener and view model even if a
        // setter runs meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.databinding.ObservableBoolean settingViewModelIsSystemTheme = null;
        androidx.databinding.ObservableBoolean settingViewModelIsDarkTheme = null;
        int settingViewModelIsDarkThemeViewVISIBLEViewGONE = 0;
        com.pelrebex.send.files.tv.fileshare.viewmodel.SettingViewModel settingViewModel = mSettingViewModel;

        // 0x6f is every bit except the click listener bit 0x10, so a listener-only change skips
        // all view model reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (settingViewModel != null) {
                        // read settingViewModel.isLightTheme
                        settingViewModelIsLightTheme = settingViewModel.isLightTheme();
                    }
                    // Moves the slot-0 change listener to the current observable; with no view
                    // model this passes null, which drops the listener from any earlier
                    // observable.
                    updateRegistration(0, settingViewModelIsLightTheme);


                    // Defaults to false, so a null view model or observable leaves the light-theme
                    // check mark GONE.
                    boolean settingViewModelIsLightThemeGet = false;
                    if (settingViewModelIsLightTheme != null) {
                        // read settingViewModel.isLightTheme.get()
                        settingViewModelIsLightThemeGet = settingViewModelIsLightTheme.get();
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(settingViewModelIsLightThemeGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read settingViewModel.isLightTheme.get() ? View.VISIBLE : View.GONE
                    settingViewModelIsLightThemeViewVISIBLEViewGONE = ((settingViewModelIsLightThemeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (settingViewModel != null) {
                        // read settingViewModel.appVersion
                        settingViewModelAppVersion = settingViewModel.getAppVersion();
                    }
                    // Slot 1 tracks the appVersion field, so a later set on it reaches
                    // onChangeSettingViewModelAppVersion.
                    updateRegistration(1, settingViewModelAppVersion);


                    // With no view model or no field the version string stays null and is passed
                    // to the TextView as null.
                    if (settingViewModelAppVersion != null) {
                        // read settingViewModel.appVersion.get()
                        settingViewModelAppVersionGet = settingViewModelAppVersion.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (settingViewModel != null) {
                        // read settingViewModel.isSystemTheme
                        settingViewModelIsSystemTheme = settingViewModel.isSystemTheme();
                    }
                    // Slot 2 tracks the system-theme observable in the same way as slot 0.
                    updateRegistration(2, settingViewModelIsSystemTheme);


                    boolean settingViewModelIsSystemThemeGet = false;
                    if (settingViewModelIsSystemTheme != null) {
                        // read settingViewModel.isSystemTheme.get()
                        settingViewModelIsSystemThemeGet = settingViewModelIsSystemTheme.get();
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(settingViewModelIsSystemThemeGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read settingViewModel.isSystemTheme.get() ? View.VISIBLE : View.GONE
                    settingViewModelIsSystemThemeViewVISIBLEViewGONE = ((settingViewModelIsSystemThemeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (settingViewModel != null) {
                        // read settingViewModel.isDarkTheme
                        settingViewModelIsDarkTheme = settingViewModel.isDarkTheme();
                    }
                    // Slot 3 tracks the dark-theme observable.
                    updateRegistration(3, settingViewModelIsDarkTheme);


                    boolean settingViewModelIsDarkThemeGet = false;
                    if (settingViewModelIsDarkTheme != null) {
                        // read settingViewModel.isDarkTheme.get()
                        settingViewModelIsDarkThemeGet = settingViewModelIsDarkTheme.get();
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(settingViewModelIsDarkThemeGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read settingViewModel.isDarkTheme.get() ? View.VISIBLE : View.GONE
                    settingViewModelIsDarkThemeViewVISIBLEViewGONE = ((settingViewModelIsDarkThemeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs for a new listener (0x10) or a full invalidation (0x40); a null listener is
        // assigned as-is to all eleven views.
        if ((dirtyFlags & 0x50L) != 0) {

            this.darkTheme.setOnClickListener(clickListener);
            this.faq.setOnClickListener(clickListener);
            this.history.setOnClickListener(clickListener);
            this.imgBack.setOnClickListener(clickListener);
            this.lightTheme.setOnClickListener(clickListener);
            this.moreApps.setOnClickListener(clickListener);
            this.privacyPolicy.setOnClickListener(clickListener);
            this.rateUs.setOnClickListener(clickListener);
            this.relStorage.setOnClickListener(clickListener);
            this.shareApp.setOnClickListener(clickListener);
            this.systemDefault.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Example: isDarkTheme becomes true, so bit 0x8 is set, only the 0x68 blocks run, and
            // this mark turns VISIBLE while the other two are left untouched.
            this.imgDarkThemeDone.setVisibility(settingViewModelIsDarkThemeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.imgLightThemeDone.setVisibility(settingViewModelIsLightThemeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.imgSystemDefaultDone.setVisibility(settingViewModelIsSystemThemeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs when the version field changes (0x2), the view model is swapped (0x20) or
            // everything is invalidated (0x40).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, settingViewModelAppVersionGet);
        }
    }
}
