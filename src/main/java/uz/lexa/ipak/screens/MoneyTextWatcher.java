/*
 * Reformats an EditText as money while the user types. Each change drops all non-digit characters
 * and reads the digits as cents. The result is written back through Utils.correctSumma, with the
 * cursor at the end.
 */
package uz.lexa.ipak.screens;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

public class MoneyTextWatcher implements TextWatcher {
    /**
     * A weak reference, so the watcher does not keep the EditText alive; once it is cleared, edits
     * are ignored.
     */
    private final WeakReference<EditText> editTextWeakReference;
    protected MoneyTextWatcher(EditText editText) {
        editTextWeakReference = new WeakReference<>(editText);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        EditText editText = editTextWeakReference.get();
        if (editText == null) return;
        String input = s.toString();
        if (input.isEmpty()) return;
        // Removed before setText and re-added in finally, so the watcher's own edit does not call
        // it again.
        editText.removeTextChangedListener(this);
        try {
            String originalString = input;
            originalString = originalString.replaceAll("[^\\d]", "");

            BigDecimal parsed = new BigDecimal(originalString);
            // Example: "12'345" becomes "12345", then 12345.00 divided by 100 floors to 123.45, so
            // digits enter as cents. Input with no digits fails to parse and is only logged.
            BigDecimal outputValue = parsed.setScale(2, BigDecimal.ROUND_FLOOR).divide(new BigDecimal(100),BigDecimal.ROUND_FLOOR);
            editText.setText(Utils.correctSumma("'", String.valueOf(outputValue), true));
            editText.setSelection(Utils.correctSumma("'", String.valueOf(outputValue), true).length());
        } catch (Exception e){
            Log.e("err", e.getLocalizedMessage());
        } finally {
            editText.addTextChangedListener(this);
        }
    }
}
