/*
 * Binds one launch tile: it keeps a banner image, an icon with a label, and the outer frame's
 * click handler in step with a LaunchItem and an AppFragment.AppViewHolder. Each setter sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings then reads and clears the bits and
 * updates only the views that depend on what changed. A banner on the item hides the
 * icon-and-label row, and a missing banner hides the banner view. Frame clicks pass through one
 * reused OnClickListenerImpl to the current view holder.
 */
package com.example.sampleleanbacklauncher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.sampleleanbacklauncher.R;
import com.example.sampleleanbacklauncher.apps.AppFragment;
import com.example.sampleleanbacklauncher.apps.LaunchItem;

public class LaunchItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout rootFrame;
    private final android.widget.LinearLayout labelRow;
    // variables
    private com.example.sampleleanbacklauncher.apps.AppFragment.AppViewHolder mViewHolder;
    private com.example.sampleleanbacklauncher.apps.LaunchItem mLaunchItem;
    /**
     * Bit 0x1 is the view holder, 0x2 the launch item and 0x4 a full refresh. Mask 0x5 guards the
     * click listener, and mask 0x6 guards the images, the label and the visibilities.
     */
    private long mDirtyFlags = -1;

    public LaunchItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.banner = ((android.widget.ImageView) bindings[1]);
        this.banner.setTag(null);
        this.icon = ((android.widget.ImageView) bindings[3]);
        this.icon.setTag(null);
        this.label = ((android.widget.TextView) bindings[4]);
        this.label.setTag(null);
        this.rootFrame = ((android.widget.FrameLayout) bindings[0]);
        this.rootFrame.setTag(null);
        this.labelRow = ((android.widget.LinearLayout) bindings[2]);
        this.labelRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit 0x4 alone falls inside both the 0x5 and the 0x6 masks, so every
            // view is rewritten.
            mDirtyFlags = 0x4L;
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
            // Id 4 sets the view holder and id 3 sets the launch item. Any other id returns false,
            // and a value of the wrong type fails at the cast.
            case 4:
                setViewHolder((com.example.sampleleanbacklauncher.apps.AppFragment.AppViewHolder) variable);
                break;
            case 3:
                setLaunchItem((com.example.sampleleanbacklauncher.apps.LaunchItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewHolder(AppFragment.AppViewHolder viewHolder) {
        this.mViewHolder = viewHolder;
        synchronized (this) {
            // The bit is OR-ed in so that pending launch-item or full-refresh bits survive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public com.example.sampleleanbacklauncher.apps.AppFragment.AppViewHolder getViewHolder() {
        return mViewHolder;
    }

    public void setLaunchItem(LaunchItem launchItem) {
        this.mLaunchItem = launchItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public com.example.sampleleanbacklauncher.apps.LaunchItem getLaunchItem() {
        return mLaunchItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence launchItemLabel = null;
        android.graphics.drawable.Drawable launchItemIcon = null;
        boolean launchItemBannerIsNull = false;
        com.example.sampleleanbacklauncher.apps.AppFragment.AppViewHolder viewHolder = mViewHolder;
        android.view.View.OnClickListener viewHolderOnClickListener = null;
        android.graphics.drawable.Drawable launchItemBanner = null;
        int labelRowVisibility = 0;
        int bannerVisibility = 0;
        com.example.sampleleanbacklauncher.apps.LaunchItem launchItem = mLaunchItem;
        // Example: setLaunchItem alone leaves the flags at 0x2, and 0x2 & 0x5 is 0, so the click
        // listener is neither rebuilt nor reset. A null view holder skips this block, so the
        // listener stays null.
        if ((dirtyFlags & 0x5L) != 0 && viewHolder != null) {
            // reuse one listener that forwards clicks to the view holder
            OnClickListenerImpl impl;
            if (mOnClickListener == null) {
                impl = new OnClickListenerImpl();
                mOnClickListener = impl;
            } else {
                impl = mOnClickListener;
            }
            // setValue returns the shared instance. One listener object therefore lasts across
            // rebinds, and only the holder it forwards to is swapped.
            viewHolderOnClickListener = impl.setValue(viewHolder);
        }
        // Example: an item with a banner makes launchItemBannerIsNull false, so the banner is
        // VISIBLE and the label row is GONE. A null item reads all three values as null, so the
        // label row shows with an empty icon and text.
        if ((dirtyFlags & 0x6L) != 0) {
            // read launchItem.label
            launchItemLabel = ((launchItem) != (null)) ? launchItem.getLabel() : null;
            // read launchItem.icon
            launchItemIcon = ((launchItem) != (null)) ? launchItem.getIcon() : null;
            // read launchItem.banner
            launchItemBanner = ((launchItem) != (null)) ? launchItem.getBanner() : null;
            // read launchItem.banner == null
            launchItemBannerIsNull = (launchItemBanner) == (null);
            // without a banner the icon and label row are shown instead
            labelRowVisibility = (launchItemBannerIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            bannerVisibility = (launchItemBannerIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon and label are written even while their row is hidden, so they are already
            // current if a later item has no banner.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.banner, launchItemBanner);
            this.banner.setVisibility(bannerVisibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, launchItemIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, launchItemLabel);
            this.labelRow.setVisibility(labelRowVisibility);
            // The content description is only set when the build SDK level is DONUT or higher.
            // Otherwise the frame keeps whatever description it already had.
            if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.DONUT) {
                // The frame's content description follows the label, so accessibility services
                // read the same text that is shown.
                this.rootFrame.setContentDescription(launchItemLabel);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When the view holder is null the listener here is null, which removes any click
            // handler the frame had before.
            this.rootFrame.setOnClickListener(viewHolderOnClickListener);
        }
    }

    public static LaunchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LaunchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LaunchItemBinding>inflate(inflater, R.layout.launch_item, root, attachToRoot, bindingComponent);
    }

    public static LaunchItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LaunchItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.launch_item, null, false), bindingComponent);
    }

    public static LaunchItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LaunchItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/launch_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LaunchItemBinding(bindingComponent, view);
    }
    public final android.widget.ImageView banner;
    public final android.widget.ImageView icon;
    public final android.widget.TextView label;
    /**
     * Created the first time executeBindings needs it, then reused for the life of the binding.
     */
    private OnClickListenerImpl mOnClickListener;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AppFragment.AppViewHolder value;

        public OnClickListenerImpl setValue(AppFragment.AppViewHolder value) {
            this.value = value;
            // Returning null for a null holder lets the caller install no listener, rather than
            // one that would forward to nothing.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is not null whenever this listener is installed, because setValue returns this
            // only for a non-null holder.
            this.value.onClick(view);
        }
    }
}
