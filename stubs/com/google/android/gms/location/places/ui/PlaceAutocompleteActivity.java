// Stand-in for Play services' place autocomplete screen (not served): a text field and a button that return what was typed.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Both modes show the same plain screen. Must be declared in the app's manifest.
 */
public class PlaceAutocompleteActivity extends Activity {

    private EditText queryText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        queryText = new EditText(this);
        queryText.setSingleLine(true);
        layout.addView(queryText);
        Button doneButton = new Button(this);
        doneButton.setText(android.R.string.ok);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnTypedPlace();
            }
        });
        layout.addView(doneButton);
        setContentView(layout);
    }

    private void returnTypedPlace() {
        String text = queryText.getText().toString().trim();
        if (text.isEmpty()) {
            setResult(PlaceAutocomplete.RESULT_ERROR, new Intent().putExtra(PlaceAutocomplete.EXTRA_STATUS,
                    new Status(CommonStatusCodes.ERROR, "No place was typed")));
        } else {
            setResult(RESULT_OK, new Intent().putExtra(PlaceAutocomplete.EXTRA_TEXT, text));
        }
        finish();
    }
}
