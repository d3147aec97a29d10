/*
 * Number-entry field that reformats its text while it has focus. A private TextWatcher is attached
 * when focus arrives and removed when it leaves. On each edit the watcher strips commas, passes
 * the rest to Utils.correctSumma and writes the result back. It detaches itself during that write
 * so the write does not trigger it again. Input is capped at 22 characters.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import uz.lexa.ipak.R;

public class CurrencyEditText extends AppCompatEditText {

    private CurrencyTextWatcher currencyTextWatcher;

    public CurrencyEditText(Context context) {
        this(context, null);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public CurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A single watcher instance lives as long as the view, so its previousCleanString carries
        // over between focus changes.
        this.currencyTextWatcher = new CurrencyTextWatcher(this);
        this.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.setFilters(new InputFilter[] {new InputFilter.LengthFilter(22)});
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Text set while the field is unfocused, for example from code, is not reformatted because
        // the watcher is detached then.
        if(focused) {
            this.addTextChangedListener(this.currencyTextWatcher);
        } else {
            this.removeTextChangedListener(this.currencyTextWatcher);
        }
    }

    private static class CurrencyTextWatcher implements TextWatcher {

        /**
         * Comma-free text from the last reformat. An edit whose comma-free text equals it returns
         * early, which stops the field from reformatting the same value again and again.
         */
        private String previousCleanString;

        private final EditText editText;

        CurrencyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable editable) {
            String str = editable.toString();
            String cleanString = str.replaceAll("[,]", "");

            // Empty text is left untouched, so clearing the field neither reformats it nor resets
            // previousCleanString.
            if(cleanString.equals(previousCleanString) || cleanString.isEmpty()) {
                return;
            }
            previousCleanString = cleanString;

            String formattedString = Utils.correctSumma(" ", cleanString, true);

            // Without this removal, setText would call afterTextChanged again on the watcher's own
            // output.
            editText.removeTextChangedListener(this);
            editText.setText(formattedString);
            handleSelection();
            editText.addTextChangedListener(this);

        }

        private void handleSelection() {
            // Places the cursor at the end of the new text, limited to 22 to match the length
            // filter.
            editText.setSelection(Math.min(editText.getText().length(), 22));
        }

    }

}
