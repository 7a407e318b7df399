/*
 * Lets Html.fromHtml render ul, ol and li tags as indented bullet or numbered lines. Each opening
 * list tag pushes an item builder onto a stack, and the stack size gives the nesting depth. On an
 * opening li, the builder on top leaves a zero-length marker span where the item starts. On the
 * closing li, it swaps that marker for margin and bullet spans sized by the depth. Any other tag
 * is only logged.
 */
package com.torritra.helper;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.util.Log;

import java.util.Stack;

import org.xml.sax.XMLReader;

public class ListTagHandler implements Html.TagHandler {

    /**
     * Keeps track of lists (ol, ul). On bottom of Stack is the outermost list
     * and on top of Stack is the most nested list.
     */
    private final Stack<ListItemBase> tagStack = new Stack<>();

    /**
     * Shared by every instance; it is only asked for its leading margin, which the bullet sizing
     * subtracts.
     */
    private static final BulletSpan bulletSpan = new BulletSpan(10);

    @Override
    public void handleTag(boolean opening, final String tag, Editable output, final XMLReader xmlReader) {
        if ("ul".equalsIgnoreCase(tag)) {
            if (opening) {
                tagStack.push(new BulletListItem());
            } else {
                tagStack.pop();
            }
        } else if ("ol".equalsIgnoreCase(tag)) {
            if (opening) {
                tagStack.push(new NumberedListItem());
            } else {
                tagStack.pop();
            }
        } else if ("li".equalsIgnoreCase(tag)) {
            if (opening) {
                // An li with no open list makes peek throw EmptyStackException.
                tagStack.peek().startItem(output);
            } else {
                // The stack size is the nesting depth: 1 for a top-level list, 2 for a list inside
                // it, and so on.
                tagStack.peek().finishItem(output, tagStack.size());
            }
        } else {
            Log.d("TagHandler", "Found an unsupported tag " + tag);
        }
    }

    private static abstract class ListItemBase {

            /**
             * Picks the last marker in the order getSpans returns them and treats it as the item
             * being closed. It returns null when no marker is present.
             */
            private ListItemBase lastSpanOf(final Spanned output) {
            final ListItemBase[] spans = output.getSpans(0, output.length(), ListItemBase.class);
            if (spans.length == 0) {
                return null;
            } else {
                return spans[spans.length - 1];
            }
        }

        protected abstract Object[] createSpans(final Editable output, final int size);

        /**
         * Starts the item on a fresh line unless the text is empty or already ends with a newline.
         */
        public void startItem(final Editable output) {
            if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                output.append("\n");
            }

            final int len = output.length();
            // SPAN_MARK_MARK keeps this zero-length marker at its offset while the item's text is
            // appended after it, so it records where the item starts.
            output.setSpan(this, len, len, Spanned.SPAN_MARK_MARK);
        }

        public final void finishItem(final Editable output, final int size) {
            if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                output.append("\n");
            }

            final Object[] replaces = createSpans(output, size);

            final int len = output.length();

            final ListItemBase last = lastSpanOf((Spanned) output);
            final int startIndex = output.getSpanStart(last);
            output.removeSpan(last);
            // An item that added no text, so its start equals the current length, gets no spans;
            // its marker is still removed.
            if (startIndex != len) {
                for (final Object replace : replaces) {
                    output.setSpan(replace, startIndex, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    private static class NumberedListItem extends ListItemBase {

        private int number;

        public NumberedListItem() {
            this(1);
        }

        public NumberedListItem(int start) {
            number = start;
        }

        @Override
        public void startItem(final Editable output) {
            super.startItem(output);
            // The number is appended after the marker, so it falls inside the item's spans. The
            // counter then advances for the next li in this list.
            output.append(Integer.toString(number++)).append(". ");
        }

        @Override
        protected Object[] createSpans(final Editable output, final int size) {
            final int margin = (size - 1) * 20;
            // Example: depth 1 gives margin 0. Depth 2 gives 20. Depth 3 gives margin 40 and
            // first-line margin 40 - 20 = 20. Any depth of 2 or more gives a first-line margin of
            // 20.
            final int firstmargin = size > 2 ? margin - (size - 2) * 20 : margin;
            return new Object[]{new LeadingMarginSpan.Standard(firstmargin)};
        }
    }

    private static class BulletListItem extends ListItemBase {

        @Override
        protected Object[] createSpans(final Editable output, final int size) {
            int bulletMargin = 10;
            if (size > 1) {
                // Nested bullets subtract the shared span's leading margin from 10. Each level
                // deeper than 2 subtracts another 20.
                bulletMargin = 10 - bulletSpan.getLeadingMargin(true);
                if (size > 2) {
                    bulletMargin -= (size - 2) * 20;
                }
            }
            // The text is indented 20 per nesting level past the first: 0, 20, 40 and so on.
            return new Object[]{new LeadingMarginSpan.Standard((size - 1) * 20), new BulletSpan(bulletMargin)};
        }
    }
}
