/*
 * Makes the "(remove)" part of an entry title clickable, and on a tap rolls back what
 * ProfileFieldClickListener did for that entry. It parses the block's tag and drops the block from
 * the adapter's tagLayouts. It then adjusts the per-key entry counter and option count, empties
 * the block, and re-evaluates the add button. It also draws the link in the event colour without
 * an underline.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;

import com.torritra.helper.AppConstants;

class RemoveTagSpan extends ClickableSpan {
    final ProfileFieldClickListener clickListener;
    final LinearLayout layout;

    RemoveTagSpan(ProfileFieldClickListener eventGroupOptionClickListener, LinearLayout linearLayout) {
        this.clickListener = eventGroupOptionClickListener;
        this.layout = linearLayout;
    }

    @Override
    public void onClick(View view) {
        String tag = String.valueOf(this.layout.getTag());
        String tagKey = tag.split("_")[1];
        LinearLayout removedLayout = this.clickListener.adapter.tagLayouts.get(tag);
        this.clickListener.adapter.tagLayouts.remove(tag);
        Integer entryIndex = this.clickListener.adapter.entryIndexes.get(tagKey);
        // Only removing the newest entry steps the counter back. With entries 1, 2 and 3, removing
        // 3 leaves it at 2, while removing 1 leaves it at 3, so the next add is numbered 4.
        if (tag.split("_")[2].equalsIgnoreCase("" + entryIndex)) {
            this.clickListener.adapter.entryIndexes.put(tagKey, entryIndex - 1);
        }

        if (this.clickListener.adapter.optionCounts.get(this.clickListener.key) != null && this.clickListener.adapter.optionCounts.size() > 0) {
            this.clickListener.adapter.optionCounts.put(this.clickListener.key, this.clickListener.adapter.optionCounts.get(this.clickListener.key) - 1);
            // When the last tracked entry goes, numbering restarts from 1.
            if (this.clickListener.adapter.optionCounts.get(tagKey) == 0) {
                this.clickListener.adapter.entryIndexes.put(tagKey, 0);
            }
        }

        // Only the block's children are removed; the empty layout itself stays in
        // teamFieldsContainer.
        this.layout.removeAllViews();
        int groupFieldCount = this.clickListener.adapter.optionCounts.get(this.clickListener.key) != null && this.clickListener.adapter.optionCounts.size() > 0 ? this.clickListener.adapter.optionCounts.get(this.clickListener.key) : 0;
        if (groupFieldCount >= this.clickListener.maxCount) {
            this.clickListener.holder.addTeamButton.setVisibility(View.GONE);
        } else if (this.clickListener.addEnabled.equalsIgnoreCase("YES")) {
            this.clickListener.holder.addTeamButton.setVisibility(View.VISIBLE);
        } else {
            this.clickListener.holder.addTeamButton.setVisibility(View.GONE);
        }

    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor(this.clickListener.adapter.helper.getStringPref(AppConstants.eventColor)));
        textPaint.setUnderlineText(false);
    }
}
