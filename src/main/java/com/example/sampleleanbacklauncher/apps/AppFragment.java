/*
 * Builds the apps row. It asks the package manager for every activity that handles a main intent
 * in the TV launcher category, wraps each in a LaunchItem, and hands the list to a RecyclerView
 * adapter. The fragment passes itself to the row binding and passes each view holder to its item
 * binding, so the layouts can reach getRowTitle and onClick. The list is loaded once each time the
 * view is created and is never refreshed after that.
 */
package com.example.sampleleanbacklauncher.apps;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.sampleleanbacklauncher.R;
import com.example.sampleleanbacklauncher.databinding.AppLaunchRowBinding;
import com.example.sampleleanbacklauncher.databinding.LaunchItemBinding;

import java.util.ArrayList;
import java.util.List;

/** The apps row: one item for each installed app that has a TV launcher entry. */
public class AppFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppLaunchRowBinding binding = AppLaunchRowBinding.inflate(inflater, container, false);
        binding.setAppFragment(this);
        // The adapter keeps this list as given, so apps installed later only appear after the view
        // is created again.
        binding.list.setAdapter(new AppAdapter(loadItems()));
        return binding.getRoot();
    }

    public CharSequence getRowTitle() {
        return getText(R.string.app_row_title);
    }

    private List<LaunchItem> loadItems() {
        PackageManager packageManager = getActivity().getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
        List<LaunchItem> items = new ArrayList<>();
        // Flags 0 asks for no extra filtering; an empty result leaves the row with no items.
        for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(intent, 0)) {
            items.add(new LaunchItem(packageManager, resolveInfo));
        }
        return items;
    }

    private static class AppAdapter extends RecyclerView.Adapter<AppViewHolder> {

        private final List<LaunchItem> items;

        AppAdapter(List<LaunchItem> items) {
            this.items = items;
        }

        @Override
        public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AppViewHolder(LaunchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(AppViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** One item of the row; a click on it starts its app. */
    public static class AppViewHolder extends RecyclerView.ViewHolder {

        private final LaunchItemBinding binding;

        AppViewHolder(LaunchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // This is set once, so the item layout can route clicks here; onClick then starts
            // whichever item was bound last.
            binding.setViewHolder(this);
        }

        void bind(LaunchItem launchItem) {
            binding.setLaunchItem(launchItem);
            // Applies the new item at once rather than on the next frame, so a recycled holder
            // never briefly shows the previous app.
            binding.executePendingBindings();
        }

        public void onClick(View view) {
            view.getContext().startActivity(binding.getLaunchItem().getIntent());
        }
    }
}
