/*
 * Connects the settings views to their inputs by tracking changes in a bit mask and applying them
 * in batches. The constructor collects the views from the inflated tree into an array and passes
 * them to the base class, then schedules a full first binding. Setters and observable-change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * mask, re-reads only the inputs whose bits are set, and re-registers observers on the model's
 * four observable fields. It then updates the shared click listener, the three theme checkmarks
 * and the version text. The flag mapping comment at the end lists what each bit means.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;

public class LayoutSettingsBindingImpl extends LayoutSettingsBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 16 to 42 hold views that are reached
     * only by id, and no expression writes to them. Slots 0 to 15 hold the views that the bindings
     * update.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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

    public LayoutSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots = 16 bound views (0 to 15) plus 27 id-only views (16 to 42); mapBindings walks
        // the tree and fills the array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 4 matches the four observable registrations (ids 0 to 3) made in
        // executeBindings. Each bindings[n] cast must match the view type at that slot, or
        // construction throws ClassCastException.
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
        // These are exactly the views in slots 0 to 15. Their tags are cleared once they are
        // mapped, so the tag values used to locate them stay out of app code.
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
        // Tags the root with this binding, which lets bind() on the same root find it.
        setRootTag(root);
        // Sets every dirty bit so the first pass pushes all current values, including nulls, into
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because bit 0x40 appears in every mask
                // that executeBindings tests (0x6f, 0x61, 0x62, 0x64, 0x68 and 0x50), so every
                // branch runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded but not yet applied; executeBindings resets the
            // mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Bit 0x10 is tested only by the 0x50 mask, so changing the listener re-attaches
            // listeners and leaves the model-derived views alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setSettingViewModel(@Nullable com.pelrebex.send.files.tv.fileshare.viewmodel.SettingViewModel SettingViewModel) {
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four model masks (0x61, 0x62, 0x64, 0x68). A new model therefore
            // forces every observable to be read again and its observer moved from the old model's
            // field to the new one.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.settingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Acts only when fieldId is BR._all. Any other fieldId returns false and leaves the mask
        // unchanged, so no rebind follows. The three handlers below follow the same rule with
        // their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in the 0x61 mask only, so a light-theme change refreshes only
                    // imgLightThemeDone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelAppVersion(androidx.databinding.ObservableField<java.lang.String> SettingViewModelAppVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in the 0x62 mask only, so a version change refreshes only the
                    // version text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelIsSystemTheme(androidx.databinding.ObservableBoolean SettingViewModelIsSystemTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds the 0x64 mask only, which refreshes the system-default
                    // checkmark.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelIsDarkTheme(androidx.databinding.ObservableBoolean SettingViewModelIsDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds the 0x68 mask only, which refreshes the dark-theme checkmark.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: each boolean stays false,
        // so its checkmark becomes GONE, and the version text stays null.
        boolean settingViewModelIsLightThemeGet = false;
        int settingViewModelIsLightThemeViewVISIBLEViewGONE = 0;
        java.lang.String settingViewModelAppVersionGet = null;
        boolean settingViewModelIsSystemThemeGet = false;
        int settingViewModelIsSystemThemeViewVISIBLEViewGONE = 0;
        boolean settingViewModelIsDarkThemeGet = false;
        int settingViewModelIsDarkThemeViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.pelrebex.send.files.tv.fileshare.viewmodel.SettingViewModel settingViewModel = mSettingViewModel;
        androidx.databinding.ObservableField<java.lang.String> settingViewModelAppVersion = null;
        androidx.databinding.ObservableBoolean settingViewModelIsDarkTheme = null;
        androidx.databinding.ObservableBoolean settingViewModelIsLightTheme = null;
        androidx.databinding.ObservableBoolean settingViewModelIsSystemTheme = null;

        // 0x6f covers bits 0 to 3, 5 and 6, which is every bit except the listener's 0x10. For
        // example, a pass triggered only by setClickListener (mask 0x10) skips all model reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 = isLightTheme (0x1) + settingViewModel (0x20) + invalidate all (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                        if (settingViewModel != null) {
                            // read settingViewModel.isLightTheme
                            settingViewModelIsLightTheme = settingViewModel.isLightTheme();
                        }
                        // Moves observer slot 0 to the current observable, or drops it when that
                        // is null, so a later set() on it reaches onFieldChange case 0. Running
                        // this on each pass keeps the slot from following a replaced model's
                        // field.
                        updateRegistration(0, settingViewModelIsLightTheme);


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
            // 0x62 = appVersion (0x2) + settingViewModel + invalidate all.
            if ((dirtyFlags & 0x62L) != 0) {


                        if (settingViewModel != null) {
                            // read settingViewModel.getAppVersion()
                            settingViewModelAppVersion = settingViewModel.getAppVersion();
                        }
                        // Observer slot 1 tracks the version field, which routes its changes to
                        // onChangeSettingViewModelAppVersion.
                        updateRegistration(1, settingViewModelAppVersion);


                        if (settingViewModelAppVersion != null) {
                            // read settingViewModel.getAppVersion().get()
                            settingViewModelAppVersionGet = settingViewModelAppVersion.get();
                        }
            }
            // 0x64 = isSystemTheme (0x4) + settingViewModel + invalidate all.
            if ((dirtyFlags & 0x64L) != 0) {

                        if (settingViewModel != null) {
                            // read settingViewModel.isSystemTheme
                            settingViewModelIsSystemTheme = settingViewModel.isSystemTheme();
                        }
                        // Observer slot 2 follows the system-theme flag.
                        updateRegistration(2, settingViewModelIsSystemTheme);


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
            // 0x68 = isDarkTheme (0x8) + settingViewModel + invalidate all.
            if ((dirtyFlags & 0x68L) != 0) {

                        if (settingViewModel != null) {
                            // read settingViewModel.isDarkTheme
                            settingViewModelIsDarkTheme = settingViewModel.isDarkTheme();
                        }
                        // Observer slot 3 follows the dark-theme flag.
                        updateRegistration(3, settingViewModelIsDarkTheme);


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
        // 0x50 = clickListener (0x10) + invalidate all. All eleven views below share one listener,
        // so the handler must tell them apart by the view it receives. A null listener is passed
        // straight through to every view.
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

            // Each checkmark follows only its own flag, and nothing here makes exactly one of them
            // visible. If the model reports isDarkTheme true and isLightTheme true, both
            // checkmarks show.
            this.imgDarkThemeDone.setVisibility(settingViewModelIsDarkThemeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Only 0x61 passes reach here, which leaves the other checkmarks as they were.
            this.imgLightThemeDone.setVisibility(settingViewModelIsLightThemeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.imgSystemDefaultDone.setVisibility(settingViewModelIsSystemThemeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // With a null model or a null appVersion, null is passed here, and the version label
            // ends up with empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, settingViewModelAppVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingViewModel.isLightTheme
        flag 1 (0x2L): settingViewModel.appVersion
        flag 2 (0x4L): settingViewModel.isSystemTheme
        flag 3 (0x8L): settingViewModel.isDarkTheme
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): settingViewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
