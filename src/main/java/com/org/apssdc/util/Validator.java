package com.org.apssdc.util;

import android.content.Context;
import android.util.Patterns;
import android.widget.EditText;

public final class Validator {

    private Validator() {
    }

    /**
     * Returns false for an invalid address and shows errorMessage as the field's error.
     */
    public static boolean isValidEmail(Context context, EditText editText, String errorMessage) {
        String email = editText.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            editText.setError(errorMessage);
            return false;
        }
        return true;
    }
}
