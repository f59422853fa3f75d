/*
 * Binds a FileContentViewModel to a file list row and chooses the secondary text by whether the
 * entry is a directory. A directory shows the files plural string built from its index count; any
 * other entry shows its size text. The icon resource and name are copied as they stand, and the
 * thumbnail helper receives the whole model. The persistent bits 0x1 (model set) and 0x2
 * (invalidate) trigger a pass. Within a pass, 0x4 or 0x8 is added only to a local copy to pick
 * which branch getter runs.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;

public class ListFileNouveauBindingImpl extends ListFileNouveauBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only selection is found by id, at slot 5. Nothing is bound to it, so its tag is never
        // cleared below.
        sViewsWithIds.put(R.id.selection, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListFileNouveauBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root at 0 and the five row views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListFileNouveauBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.icon.setTag(null);
        // The root ConstraintLayout has no field in the base type, so this class keeps its own
        // reference to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryText.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets only the 0x2 bit and schedules the first pass, which fills the row with default
        // values if no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted, and any other id returns false. A value of another
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 15 is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.pelrebex.send.files.tv.fileshare.viewmodel.content.FileContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelrebex.send.files.tv.fileshare.viewmodel.content.FileContentViewModel ViewModel) {
        // The model is stored before the bit is set, so any pass already queued reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers work here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is cleared under the lock, so the branch bits added later affect only
            // this local copy and never persist.
            mDirtyFlags = 0;
        }
        int viewModelIcon = 0;
        java.lang.String pluralsFilesViewModelGetIndexCount = null;
        com.pelrebex.send.files.tv.fileshare.viewmodel.content.FileContentViewModel viewModel = mViewModel;
        boolean viewModelIsDirectory = false;
        java.lang.String viewModelName = null;
        java.lang.String viewModelSizeText = null;
        int viewModelGetIndexCount = 0;
        java.lang.String viewModelSecondaryText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves icon 0, isDirectory false and name null. That means the
                // non-directory branch runs and the secondary text ends up null.
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.isDirectory
                    viewModelIsDirectory = viewModel.isDirectory();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            // This check repeats the outer one. It turns isDirectory into 0x8 for directories or
            // 0x4 for other entries, so exactly one of the two blocks below runs.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsDirectory) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // For example, a directory whose getIndexCount returns 3 calls getQuantityString with
        // quantity 3 and 3 as the format argument. The resources come from secondaryText, the view
        // that displays the result.
        if ((dirtyFlags & 0x8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getIndexCount()
                    viewModelGetIndexCount = viewModel.getIndexCount();
                }


                // read @plurals/files(int,java.lang.Object...)
                pluralsFilesViewModelGetIndexCount = secondaryText.getResources().getQuantityString(R.plurals.files, viewModelGetIndexCount, viewModelGetIndexCount);
        }
        // Runs only for non-directories. With a null model this block is reached but sizeText
        // stays null.
        if ((dirtyFlags & 0x4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSizeText()
                    viewModelSizeText = viewModel.getSizeText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Uses the value computed by whichever branch ran; the other candidate is still
                // null.
                if (viewModelIsDirectory) {
                    viewModelSecondaryText = pluralsFilesViewModelGetIndexCount;
                } else {
                    viewModelSecondaryText = viewModelSizeText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is set as a resource id, which is 0 when there is no model. loadThumbnailOf
            // is given the model itself, which may be null.
            this.icon.setImageResource(viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelSecondaryText);
            com.pelrebex.send.files.tv.fileshare.binding.ContentBindingsKt.loadThumbnailOf(this.thumbnail, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isDirectory is false, secondary text shows viewModel.sizeText
        flag 3 (0x8L): viewModel.isDirectory is true, secondary text shows @plurals/files(viewModel.getIndexCount())
    flag mapping end*/
}
