/*
 * Builds the search row and drives its two orbs. A focus listener on each orb writes VISIBLE or
 * INVISIBLE into an observable that the layout reads through the getters. A click starts either
 * voice web search or global search. The binding is kept so onClick can tell the orbs apart by
 * identity.
 */
package com.example.sampleleanbacklauncher.search;

import android.app.Fragment;
import android.app.SearchManager;
import android.content.Intent;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.sampleleanbacklauncher.databinding.SearchBinding;

/** The search row: a voice orb and a keyboard orb, each labelled while it has focus. */
public class SearchFragment extends Fragment {

    /**
     * INVISIBLE rather than GONE keeps each label's space, so the row does not shift when focus
     * moves.
     */
    private final ObservableInt searchTextVoiceVisibility = new ObservableInt(View.INVISIBLE);
    private final ObservableInt searchTextKeyboardVisibility = new ObservableInt(View.INVISIBLE);
    private SearchBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        showWhileFocused(binding.searchOrbVoice, searchTextVoiceVisibility);
        showWhileFocused(binding.searchOrbKeyboard, searchTextKeyboardVisibility);
        return binding.getRoot();
    }

    private static void showWhileFocused(View orb, ObservableInt labelVisibility) {
        orb.setOnFocusChangeListener((view, hasFocus) -> labelVisibility.set(hasFocus ? View.VISIBLE : View.INVISIBLE));
    }

    public ObservableInt getSearchTextVoiceVisibility() {
        return searchTextVoiceVisibility;
    }

    public ObservableInt getSearchTextKeyboardVisibility() {
        return searchTextKeyboardVisibility;
    }

    public void onClick(View view) {
        // Views other than the two orbs start nothing.
        if (view == binding.searchOrbVoice) {
            startActivity(new Intent(RecognizerIntent.ACTION_WEB_SEARCH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH));
        } else if (view == binding.searchOrbKeyboard) {
            startActivity(new Intent(SearchManager.INTENT_ACTION_GLOBAL_SEARCH));
        }
    }
}
