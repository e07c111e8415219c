/*
 * Binds the search row: two orb images share one click handler that forwards to a SearchFragment,
 * and two text labels take their visibility from ObservableInt values the fragment supplies.
 * Unlike the other bindings, it watches those two observables. A change in either one sets a dirty
 * bit through onFieldChange, with no need to set the fragment again. executeBindings reads and
 * clears the bits, re-registers the observables it reads, and updates only the labels or listeners
 * whose inputs changed. bind accepts only views tagged as this layout.
 */
package com.example.sampleleanbacklauncher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.sampleleanbacklauncher.R;
import com.example.sampleleanbacklauncher.search.SearchFragment;

public class SearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout searchRow;
    private final android.widget.TextView voiceLabel;
    private final android.widget.TextView keyboardLabel;
    // variables
    private com.example.sampleleanbacklauncher.search.SearchFragment mFragment;
    /**
     * Bit 0x1 is the voice observable, 0x2 the keyboard observable, 0x4 the fragment and 0x8 a
     * full refresh. Mask 0xd selects the voice label, 0xe the keyboard label and 0xc the orb
     * listeners.
     */
    private long mDirtyFlags = -1;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two watched-field slots: slot 0 for voice visibility and slot 1 for
        // keyboard visibility. These match the updateRegistration calls and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.searchOrbKeyboard = ((android.widget.ImageView) bindings[2]);
        this.searchOrbKeyboard.setTag(null);
        this.searchOrbVoice = ((android.widget.ImageView) bindings[1]);
        this.searchOrbVoice.setTag(null);
        this.searchRow = ((android.widget.LinearLayout) bindings[0]);
        this.searchRow.setTag(null);
        this.voiceLabel = ((android.widget.TextView) bindings[3]);
        this.voiceLabel.setTag(null);
        this.keyboardLabel = ((android.widget.TextView) bindings[4]);
        this.keyboardLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            // Id 2 is the fragment. Any other id returns false, and a value of the wrong type
            // fails at the cast.
            case 2:
                setFragment((com.example.sampleleanbacklauncher.search.SearchFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFragment(SearchFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.example.sampleleanbacklauncher.search.SearchFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, so slot 0 goes to the voice handler and slot 1 to
        // the keyboard handler. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVoiceVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeKeyboardVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVoiceVisibility(ObservableInt voiceVisibility, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole value, sets the voice bit. Returning true
            // reports that a rebind is needed.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeKeyboardVisibility(ObservableInt keyboardVisibility, int fieldId) {
        switch (fieldId) {
            // Same rule as the voice handler, but it sets bit 0x2 so that only the keyboard label
            // is refreshed.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int voiceLabelVisibility = 0;
        com.example.sampleleanbacklauncher.search.SearchFragment fragment = mFragment;
        ObservableInt keyboardVisibility = null;
        int keyboardLabelVisibility = 0;
        android.view.View.OnClickListener fragmentOnClickListener = null;
        ObservableInt voiceVisibility = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a voice visibility change alone leaves the flags at 0x1. 0x1 & 0xc is 0, so
            // the listeners are untouched, and 0x1 & 0xe is 0, so the keyboard label is skipped.
            // 0x1 & 0xd is nonzero, so only the voice branch runs.
            if ((dirtyFlags & 0xcL) != 0 && fragment != null) {
                // reuse one listener that forwards clicks to the fragment
                OnClickListenerImpl impl;
                if (mOnClickListener == null) {
                    impl = new OnClickListenerImpl();
                    mOnClickListener = impl;
                } else {
                    impl = mOnClickListener;
                }
                fragmentOnClickListener = impl.setValue(fragment);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // read fragment.searchTextVoiceVisibility
                voiceVisibility = ((fragment) != (null)) ? fragment.getSearchTextVoiceVisibility() : null;
                // Registering slot 0 to the value just read replaces whatever observable was
                // watched there before. After a new fragment is set, only its field triggers
                // updates.
                updateRegistration(0, voiceVisibility);
                // read fragment.searchTextVoiceVisibility.get()
                voiceLabelVisibility = (voiceVisibility) != (null)
                        ? voiceVisibility.get() : 0;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read fragment.searchTextKeyboardVisibility
                keyboardVisibility = ((fragment) != (null)) ? fragment.getSearchTextKeyboardVisibility() : null;
                // Slot 1 is re-pointed the same way, to the keyboard observable just read.
                updateRegistration(1, keyboardVisibility);
                // read fragment.searchTextKeyboardVisibility.get()
                keyboardLabelVisibility = (keyboardVisibility) != (null)
                        ? keyboardVisibility.get() : 0;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.voiceLabel.setVisibility(voiceLabelVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.keyboardLabel.setVisibility(keyboardLabelVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both orbs get the same listener, and the fragment's onClick receives the clicked
            // view. A null fragment puts null here, which clears the handlers on both orbs.
            this.searchOrbKeyboard.setOnClickListener(fragmentOnClickListener);
            this.searchOrbVoice.setOnClickListener(fragmentOnClickListener);
        }
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SearchBinding>inflate(inflater, R.layout.search, root, attachToRoot, bindingComponent);
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.search, null, false), bindingComponent);
    }

    public static SearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from the search layout, before the constructor
        // reads its slots.
        if (!"layout/search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchBinding(bindingComponent, view);
    }
    public final android.widget.ImageView searchOrbKeyboard;
    public final android.widget.ImageView searchOrbVoice;
    /**
     * Created the first time a fragment is bound, then reused. The fragment it holds is replaced
     * on each rebind that covers the 0xc mask.
     */
    private OnClickListenerImpl mOnClickListener;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private SearchFragment value;

        public OnClickListenerImpl setValue(SearchFragment value) {
            this.value = value;
            // Null for a null fragment, so the orbs are left without a handler instead of one that
            // forwards to nothing.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
