/*
 * Pushes the text of an edit box into an ObservableField each time the text changes, so views
 * bound to the field see it; the two earlier callbacks do nothing.
 */
package com.galsalia.tupperwareapac.bindings;

import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies what the user types into an observable field.
 */
public class TextWatcherAdapter implements TextWatcher {

    private final ObservableField<String> field;

    public TextWatcherAdapter(ObservableField<String> field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after every change, deletions included, so the field always holds the whole current
     * text, and an empty string once the box is cleared.
     */
    @Override
    public void afterTextChanged(Editable s) {
        field.set(s.toString());
    }
}
