/*
 * Binds a RecyclerView of chat messages, drawing each entry as either a sent bubble (sender id
 * equals the logged-in user id stored in preferences) or a received bubble, with a time stamp and
 * a date header. Bubble shape and margins depend on the neighbouring entry: the next message's
 * side and day pick the "last" or plain drawable, and the previous message's day decides whether
 * the date header shows. When showLoader is true, the final list entry is drawn from a separate
 * loader layout and skipped during binding, and removeLoader later drops that entry. The shared
 * helper field is created in the ViewHolder constructor, so binding relies on at least one holder
 * having been created first, which RecyclerView does before any bind.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {

    /**
     * Used for resources in binding and for inflating the loader row.
     */
    private Context context;
    /**
     * Assigned by each ChatViewHolder constructor rather than here, so it stays null until the
     * first holder is created.
     */
    private GeneralHelper helper;
    private Typeface regularTypeface, boldTypeface;
    /**
     * Backing list shared with the caller; when the loader is shown, its last element is the
     * loader slot rather than a real message.
     */
    private List<com.torritra.reponsemodels.List> messages;
    /**
     * Set by callers; while true, the last position reports view type 1, so the list must hold an
     * extra trailing entry for the loader.
     */
    public boolean showLoader = false;

    public ChatAdapter(Context context, List<com.torritra.reponsemodels.List> messages) {
        this.context = context;
        this.messages = messages;
    }


    @Override
    public int getItemCount() {
        // Counts the loader slot too, since it occupies a real list element.
        return messages.size();
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        // Any exception during binding, such as a non-numeric time stamp reaching Long.parseLong,
        // is caught and ignored, leaving the row with whatever was set before it.
        try{
            int viewType = getItemViewType(position);
            // Type 0 runs the whole binding and then falls into case 1, which only breaks; the
            // loader row (type 1) has no fields to bind.
            switch (viewType) {
                case 0:
                        // Taken once so the "is this the final row" checks below compare against
                        // the size at bind time.
                        int cnt = messages.size();

                            com.torritra.reponsemodels.List chatData = messages.get(position);
                            // One params object is reused for whichever bubble is styled, so every
                            // branch sets its margins and weight again before applying it.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                            if (chatData.getSender() != null) {
                                // Case-insensitive match against the logged-in user id decides
                                // which side of the row is used.
                                if (chatData.getSender().getId().equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                                    // My Text
                                    holder.sentContainer.setVisibility(View.VISIBLE);
                                    holder.receivedContainer.setVisibility(View.GONE);

                                    if (chatData.getInfo() != null && !chatData.getInfo().isEmpty()) {
                                        holder.sentText.setVisibility(View.VISIBLE);
                                        // Newlines become <br> because Html.fromHtml would
                                        // otherwise fold them into spaces; sent text is also
                                        // trimmed, received text is not.
                                        holder.sentText.setText(Html.fromHtml(chatData.getInfo().replace("\n", "<br>").trim()));
                                    } else {
                                        holder.sentText.setVisibility(View.GONE);
                                        holder.sentText.setText("");
                                    }

                                    if (chatData.getLocalCreatedAt() != null) {
                                        String timeStamp = helper.formatTime12Hour(chatData.getLocalCreatedAt());
                                        // The 12-hour time string is upper-cased, so lower-case
                                        // markers from the formatter appear in capitals.
                                        holder.sentTime.setText(timeStamp.toUpperCase());
                                    } else {
                                        holder.sentTime.setText("");
                                    }

                                    // View.setBackground exists only from API 16, so on older
                                    // devices the bubble keeps its inflated background and layout.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        // The sender test repeats the branch condition and is
                                        // always true here, so this picks the final row; in the
                                        // else branch position + 1 is therefore always a valid
                                        // index.
                                        if (position == (cnt - 1) && chatData.getSender().getId().equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                                            holder.sentBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_sent_bubble_last));
                                            layoutParams.setMargins(0, helper.dpToPx(context, 6), 0, helper.dpToPx(context, 6));
                                            layoutParams.weight = 1.0f;
                                            holder.sentBubble.setLayoutParams(layoutParams);
                                            // Mutates the same params object the bubble now holds,
                                            // giving it a 12dp start margin and a larger 13dp
                                            // bottom margin as the end of a run.
                                            layoutParams.setMargins(helper.dpToPx(context, 12), helper.dpToPx(context, 6), 0, helper.dpToPx(context, 13));
                                        } else {
                                            // Only when the next message is also mine can this
                                            // bubble continue a run; a next message from someone
                                            // else or with no sender ends the run and takes the
                                            // "last" shape below.
                                            if (messages.get(position + 1).getSender() != null && messages.get(position + 1).getSender().getId().equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                                                if (chatData.getLocalCreatedAt() != null) {
                                                    // Both entries are formatted in the stored time
                                                    // zone, so the day comparison follows that zone
                                                    // rather than the device's.
                                                    String curDate = helper.formatDateInZone(chatData.getLocalCreatedAt(), helper.getStringPref(AppConstants.timezoneName));
                                                    String nextDate = helper.formatDateInZone(messages.get(position + 1).getLocalCreatedAt(), helper.getStringPref(AppConstants.timezoneName));

                                                    if (curDate.split("-")[0] != null && nextDate.split("-")[0] != null) {
                                                        // Days are compared by the text before the first '-'
                                                        // of each formatted date; for example "a-b" and
                                                        // "a-c" count as the same day, so the run continues
                                                        // with the plain bubble.
                                                        if (!curDate.split("-")[0].equalsIgnoreCase(nextDate.split("-")[0])) {
                                                            // A change of day ends the run, so this bubble gets
                                                            // the closing shape and extra margins.
                                                            holder.sentBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_sent_bubble_last));
                                                            layoutParams.setMargins(0, helper.dpToPx(context, 6), 0, helper.dpToPx(context, 6));
                                                            layoutParams.weight = 1.0f;
                                                            holder.sentBubble.setLayoutParams(layoutParams);
                                                            layoutParams.setMargins(helper.dpToPx(context, 12), helper.dpToPx(context, 6), 0, helper.dpToPx(context, 13));
                                                        } else {
                                                            holder.sentBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_sent_bubble));
                                                            layoutParams.setMargins(0, helper.dpToPx(context, 6), 0, helper.dpToPx(context, 6));
                                                            layoutParams.weight = 1.0f;
                                                            holder.sentBubble.setLayoutParams(layoutParams);
                                                        }

                                                    } else {
                                                        holder.sentBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_sent_bubble));
                                                        layoutParams.setMargins(0, helper.dpToPx(context, 6), 0, helper.dpToPx(context, 6));
                                                        layoutParams.weight = 1.0f;
                                                        holder.sentBubble.setLayoutParams(layoutParams);
                                                    }
                                                } else {
                                                    // Without a time stamp the day cannot be compared,
                                                    // so the bubble is treated as continuing the run.
                                                    holder.sentBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_sent_bubble));
                                                    layoutParams.setMargins(0, helper.dpToPx(context, 6), 0, helper.dpToPx(context, 6));
                                                    layoutParams.weight = 1.0f;
                                                    holder.sentBubble.setLayoutParams(layoutParams);
                                                }

                                            } else {
                                                // The next message belongs to the other side or has
                                                // no sender, so this bubble closes the run.
                                                holder.sentBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_sent_bubble_last));
                                                layoutParams.setMargins(0, helper.dpToPx(context, 6), 0, helper.dpToPx(context, 6));
                                                layoutParams.weight = 1.0f;
                                                holder.sentBubble.setLayoutParams(layoutParams);
                                                layoutParams.setMargins(helper.dpToPx(context, 12), helper.dpToPx(context, 6), 0, helper.dpToPx(context, 13));
                                            }
                                        }
                                    }
                                } else {
                                    // Receiver Text
                                    if (chatData.getInfo() != null && !chatData.getInfo().isEmpty()) {
                                        holder.receivedText.setVisibility(View.VISIBLE);
                                        // Same newline handling as the sent side, without
                                        // trimming.
                                        holder.receivedText.setText(Html.fromHtml(chatData.getInfo().replace("\n", "<br>")));
                                    } else {
                                        holder.receivedText.setVisibility(View.GONE);
                                        holder.receivedText.setText("");
                                    }

                                    if (chatData.getLocalCreatedAt() != null) {
                                        String timeStamp = helper.formatTime12Hour(chatData.getLocalCreatedAt());
                                        holder.receivedTime.setText(timeStamp.toUpperCase());
                                    } else {
                                        holder.receivedTime.setText("");
                                    }


                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        // Mirror of the sent-side logic with the received
                                        // drawables and the 12dp margin on the end side instead of
                                        // the start side.
                                        if (position == (cnt - 1) && !chatData.getSender().getId().equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                                            holder.receivedBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_recieved_bubble_last));
                                            layoutParams.setMargins(0, helper.dpToPx(context, 6), 0, helper.dpToPx(context, 6));
                                            layoutParams.weight = 1.0f;
                                            holder.receivedBubble.setLayoutParams(layoutParams);
                                            layoutParams.setMargins(0, helper.dpToPx(context, 6), helper.dpToPx(context, 12), helper.dpToPx(context, 13));
                                        } else {
                                            // A run of received bubbles continues only while the
                                            // next message also comes from someone other than the
                                            // logged-in user.
                                            if (messages.get(position + 1).getSender() != null && !messages.get(position + 1).getSender().getId().equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                                                if (chatData.getLocalCreatedAt() != null) {
                                                    String curDate = helper.formatDateInZone(chatData.getLocalCreatedAt(), helper.getStringPref(AppConstants.timezoneName));
                                                    String nextDate = helper.formatDateInZone(messages.get(position + 1).getLocalCreatedAt(), helper.getStringPref(AppConstants.timezoneName));

                                                    if (curDate.split("-")[0] != null && nextDate.split("-")[0] != null) {
                                                        // A different leading date segment on the next entry
                                                        // ends the received run.
                                                        if (!curDate.split("-")[0].equalsIgnoreCase(nextDate.split("-")[0])) {
                                                            holder.receivedBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_recieved_bubble_last));
                                                            layoutParams.setMargins(0, helper.dpToPx(context, 6), 0, helper.dpToPx(context, 6));
                                                            layoutParams.weight = 1.0f;
                                                            holder.receivedBubble.setLayoutParams(layoutParams);
                                                            layoutParams.setMargins(0, helper.dpToPx(context, 6), helper.dpToPx(context, 12), helper.dpToPx(context, 13));
                                                        } else {
                                                            holder.receivedBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_recieved_bubble));
                                                            layoutParams.setMargins(0, helper.dpToPx(context, 6), 0, helper.dpToPx(context, 6));
                                                            layoutParams.weight = 1.0f;
                                                            holder.receivedBubble.setLayoutParams(layoutParams);
                                                        }
                                                    } else {
                                                        holder.receivedBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_recieved_bubble));
                                                        layoutParams.setMargins(0, helper.dpToPx(context, 6), 0, helper.dpToPx(context, 6));
                                                        layoutParams.weight = 1.0f;
                                                        holder.receivedBubble.setLayoutParams(layoutParams);
                                                    }
                                                } else {
                                                    // No time stamp on this entry, so it continues the
                                                    // run with the plain bubble.
                                                    holder.receivedBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_recieved_bubble));
                                                    layoutParams.setMargins(0, helper.dpToPx(context, 6), 0, helper.dpToPx(context, 6));
                                                    layoutParams.weight = 1.0f;
                                                    holder.receivedBubble.setLayoutParams(layoutParams);
                                                }
                                            } else {
                                                // The next entry is mine or has no sender, so the
                                                // received run ends here.
                                                holder.receivedBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_recieved_bubble_last));
                                                layoutParams.setMargins(0, helper.dpToPx(context, 6), 0, helper.dpToPx(context, 6));
                                                layoutParams.weight = 1.0f;
                                                holder.receivedBubble.setLayoutParams(layoutParams);
                                                layoutParams.setMargins(0, helper.dpToPx(context, 6), helper.dpToPx(context, 12), helper.dpToPx(context, 13));
                                            }
                                        }
                                    }

                                    // Visibility is reset on every bind because recycled holders
                                    // may still show the other side from a previous row.
                                    holder.sentContainer.setVisibility(View.GONE);
                                    holder.receivedBubble.setVisibility(View.VISIBLE);
                                    holder.receivedContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // An entry with no sender shows neither bubble, only the date
                                // header logic below.
                                holder.sentContainer.setVisibility(View.GONE);
                                holder.receivedContainer.setVisibility(View.GONE);
                            }

                            // The sender name view is hidden for every row.
                            holder.senderName.setVisibility(View.GONE);

                            // Tinting comes after the background is chosen, because setBackground
                            // replaces the drawable; the cast requires the bubble drawables to be
                            // GradientDrawable shapes.
                            if (holder.sentBubble != null) {
                                GradientDrawable drawable = (GradientDrawable) holder.sentBubble.getBackground();
                                // The colour string comes from preferences and is parsed on every
                                // bind.
                                drawable.setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                            }

                            if (chatData.getLocalCreatedAt() != null) {
                                String date = helper.formatDateInZone(chatData.getLocalCreatedAt(), helper.getStringPref(AppConstants.timezoneName));
                                // The label comes from the raw time stamp parsed as a long, while
                                // the day comparison below uses the zone-formatted string.
                                holder.dateHeader.setText(helper.getDateLabel(Long.parseLong(chatData.getLocalCreatedAt())).toUpperCase());
                                // The first row always shows its header; later rows show it only
                                // when their day differs from the previous entry's.
                                if (position != 0) {
                                    String prevDate = helper.formatDateInZone(messages.get(position - 1).getLocalCreatedAt(), helper.getStringPref(AppConstants.timezoneName));

                                    if (date.split("-")[0] != null && prevDate.split("-")[0] != null) {
                                        String s1 = date.split("-")[0];
                                        String s2 = prevDate.split("-")[0];
                                        // Same leading-segment comparison as for bubbles, made
                                        // against the previous entry.
                                        if (!date.split("-")[0].equalsIgnoreCase(prevDate.split("-")[0])) {
                                            holder.dateHeader.setText(helper.getDateLabel(Long.parseLong(chatData.getLocalCreatedAt())).toUpperCase());
                                        } else {
                                            holder.dateHeader.setText("");
                                            // The header must be hidden explicitly because a
                                            // recycled holder may still have it visible.
                                            holder.dateHeader.setVisibility(View.GONE);
                                            // Returning here skips the setVisibility(VISIBLE) at
                                            // the end of the binding.
                                            return;
                                        }
                                    } else {
                                        holder.dateHeader.setText("");
                                        holder.dateHeader.setVisibility(View.GONE);
                                        return;
                                    }
                                } else {
                                    holder.dateHeader.setText(helper.getDateLabel(Long.parseLong(chatData.getLocalCreatedAt())).toUpperCase());
                                }
                            } else {
                                // With no time stamp the header is cleared but still made visible
                                // below.
                                holder.dateHeader.setText("");
                            }

                            holder.dateHeader.setVisibility(View.VISIBLE);
                case 1:
                    break;
            }
        }catch(Exception e){

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position can be the loader, and only while showLoader is true; for
        // example with 8 entries and showLoader set, position 7 is type 1 and positions 0 to 6 are
        // type 0.
        return (position == messages.size() - 1 && showLoader) ? 1 : 0;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChatViewHolder chatViewHolder = null;
        switch (viewType) {
            case 0:
                // Inflated with a null parent, so the root's XML layout params are not applied to
                // the row.
                View chatItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_bubble_layout, null);
                chatViewHolder = new ChatViewHolder(chatItemView);
                break;
            case 1:
                // Inflated against the parent without attaching, so its XML layout params are
                // kept.
                View loader = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                chatViewHolder = new ChatViewHolder(loader);
                break;
        }

        // Stays null for any view type other than 0 or 1, which getItemViewType never returns.
        return chatViewHolder;
    }

    /**
     * Used for both row types; on the loader layout the lookups find nothing and the fields stay
     * null, which the null checks below allow for.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout sentContainer, sentBubble;
        private LinearLayout receivedContainer, receivedBubble;
        private TextView sentTime, receivedTime;
        private TextView sentText, receivedText;
        private TextView senderName, dateHeader;

        public ChatViewHolder(View view) {
            super(view);

            // Replaces the adapter-wide helper and typefaces each time a holder is built, so
            // binding always uses the helper of the most recently created holder.
            helper = new GeneralHelper(view.getContext());
            regularTypeface = helper.loadFont(AppConstants.robotoRegularFont);
            boldTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);

            sentContainer = (LinearLayout) view.findViewById(R.id.linearSentMessageLayout);
            sentBubble = (LinearLayout) view.findViewById(R.id.linearMessageSent);
            receivedContainer = (LinearLayout) view.findViewById(R.id.linearRecievedMessageLayout);
            receivedBubble = (LinearLayout) view.findViewById(R.id.linearMessageRecieved);
            senderName = view.findViewById(R.id.tvTextMessageSenderName);
            dateHeader = (TextView) view.findViewById(R.id.tvMessageDate);

            LinearLayout lnrAvatar = view.findViewById(R.id.tableChatRow);

            sentTime = (TextView) view.findViewById(R.id.tvSentTime);
            receivedTime = (TextView) view.findViewById(R.id.tvRecievedTime);

            sentText = (TextView) view.findViewById(R.id.tvTextMessageSent);
            receivedText = (TextView) view.findViewById(R.id.tvTextMessageRecieved);

            if (sentTime != null)
                sentTime.setTypeface(regularTypeface);

            if (receivedTime != null)
                receivedTime.setTypeface(regularTypeface);

            if (sentText != null)
                sentText.setTypeface(regularTypeface);

            if (receivedText != null)
                receivedText.setTypeface(regularTypeface);

            // Only the date header background is tinted here; the sent bubble is tinted per bind
            // because its drawable is swapped then.
            if (dateHeader != null) {
                dateHeader.setTypeface(regularTypeface);
                GradientDrawable drawable = (GradientDrawable) dateHeader.getBackground();
                // The header background must be a GradientDrawable shape for this cast, and is
                // coloured with the theme colour combined with the alpha string passed to
                // getThemeColorWithAlpha.
                drawable.setColor(Color.parseColor(helper.getThemeColorWithAlpha("26")));
            }
        }
    }

    /**
     * Clears the flag first so the last position reverts to a message type, then drops the
     * trailing loader slot from the shared list.
     */
    public void removeLoader() {
        showLoader = false;
        com.torritra.reponsemodels.List emptyData = messages.get(messages.size() - 1);
        if (emptyData != null) {
            messages.remove(messages.size() - 1);
            // After removal the size equals the removed index; for example 10 entries lose index
            // 9, leaving size 9, which is the position reported as removed.
            notifyItemRemoved(messages.size());
        }
    }

}
