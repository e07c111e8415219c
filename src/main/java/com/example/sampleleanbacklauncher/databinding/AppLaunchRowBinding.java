/*
 * Binds one app row: it finds the row container, the title text and the horizontal grid in the
 * inflated view, and keeps the title in step with an AppFragment's row title. Setting the fragment
 * or calling invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits, and only then copies getRowTitle() into the title view. The grid is
 * exposed to callers, and nothing here fills it.
 */
package com.example.sampleleanbacklauncher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.sampleleanbacklauncher.R;
import com.example.sampleleanbacklauncher.apps.AppFragment;

public class AppLaunchRowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 of the bindings array is looked up by the list id, so the size of 3 passed to
        // mapBindings below must stay above it.
        sViewsWithIds.put(android.R.id.list, 2);
    }
    // views
    private final android.widget.LinearLayout rowContainer;
    private final android.widget.TextView rowTitleView;
    // variables
    private AppFragment mAppFragment;
    /**
     * Bit 0x1 means the fragment changed and bit 0x2 means a full refresh. Starting at -1, with
     * all bits set, keeps hasPendingBindings true until the constructor's invalidateAll resets the
     * value.
     */
    private long mDirtyFlags = -1;

    public AppLaunchRowBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of watched observable fields. It is 0 here, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.list = ((android.support.v17.leanback.widget.HorizontalGridView) bindings[2]);
        this.rowContainer = ((android.widget.LinearLayout) bindings[0]);
        this.rowContainer.setTag(null);
        this.rowTitleView = ((android.widget.TextView) bindings[1]);
        this.rowTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the fragment bit, because 0x2 alone already falls
            // inside the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 1 is the only variable this layout takes. Any other id returns false, and a value
            // of the wrong type throws ClassCastException at the cast.
            case 1:
                setAppFragment((com.example.sampleleanbacklauncher.apps.AppFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAppFragment(AppFragment appFragment) {
        this.mAppFragment = appFragment;
        synchronized (this) {
            // The bit is OR-ed in so that a pending full refresh (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AppFragment getAppFragment() {
        return mAppFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence appFragmentRowTitle = null;
        com.example.sampleleanbacklauncher.apps.AppFragment appFragment = mAppFragment;
        // Example: after setAppFragment alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // title is read again. A null fragment gives a null title.
        if ((dirtyFlags & 0x3L) != 0) {
            // read appFragment.rowTitle
            appFragmentRowTitle = ((appFragment) != (null)) ? appFragment.getRowTitle() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rowTitleView, appFragmentRowTitle);
        }
    }

    public static AppLaunchRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppLaunchRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AppLaunchRowBinding>inflate(inflater, R.layout.app_launch_row, root, attachToRoot, bindingComponent);
    }

    public static AppLaunchRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppLaunchRowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.app_launch_row, null, false), bindingComponent);
    }

    public static AppLaunchRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppLaunchRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from app_launch_row, before the constructor reads
        // its slots.
        if (!"layout/app_launch_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppLaunchRowBinding(bindingComponent, view);
    }
    public final android.support.v17.leanback.widget.HorizontalGridView list;
}
