/*
 * Gives a multi-word autocomplete box a tokenizer that treats the text between the latest trigger
 * character and the cursor as the word to complete. The trigger is '#' unless setSuggestionType
 * picks '@', and the tokenizer reads the current trigger on every call, so switching types takes
 * effect on the next keystroke. A chosen suggestion is finished with a trailing space.
 */
package com.torritra.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

/**
 * A text box that offers suggestions for the word being typed after a '#' ("hastag") or an
 * '@' ("usertag"), as setSuggestionType says.
 */
public class HashTagAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView {

    private char trigger = '#';

    public HashTagAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTokenizer(new TagTokenizer());
    }

    public void setSuggestionType(String type) {
        // Any other value, null included, falls back to '#'.
        trigger = "usertag".equalsIgnoreCase(type) ? '@' : '#';
    }

    private class TagTokenizer implements MultiAutoCompleteTextView.Tokenizer {

        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            // Walks back from the cursor: for "hi #ca" with the cursor at 6 it stops after '#' and
            // returns 4, so the token is "ca"; meeting whitespace first, or reaching the start
            // with no trigger, returns the cursor, which means there is nothing to complete.
            int i = cursor;
            while (i > 0 && text.charAt(i - 1) != trigger) {
                if (Character.isWhitespace(text.charAt(i - 1))) {
                    return cursor;
                }
                i--;
            }
            return i > 0 ? i : cursor;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            int i = cursor;
            // Scans forward to the next whitespace or the end of the text.
            while (i < text.length() && !Character.isWhitespace(text.charAt(i))) {
                i++;
            }
            return i;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            return text + " ";
        }
    }
}
