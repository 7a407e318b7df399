/*
 * Binds a list of contest records into a RecyclerView, one card per contest, with a spinner row at
 * the end while more items load. onBindViewHolder asks getItemViewType which layout a position
 * uses. A card row fills in the title, the rules text, a time line chosen by the adapter-wide
 * status string (ONGOING, UPCOMING or ENDED), a type icon and a count label. It then attaches a
 * click handler that opens a screen matching the contest type. addLoader and removeLoader add or
 * drop a trailing element in the shared contests list and set showLoader, which getItemViewType
 * reads, so they are called as a pair around each page load.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.ContestFeedPostActivity;
import com.torritra.activity.ContestResponseActivity;
import com.torritra.activity.QuizContestsActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.recycler_expandable_text.ExpandableTextView;

import java.util.List;

public class ContestTabAdapter extends RecyclerView.Adapter<ContestTabAdapter.ContestViewHolder> {
    /**
     * Backing list kept by reference from the caller; addLoader and removeLoader change it in
     * place, so the caller's list also gains and loses the trailing loader element.
     */
    private List<com.torritra.reponsemodels.List> contests;
    private GeneralHelper helper;
    private Context context;
    /**
     * When true, the last position is drawn as a loading spinner instead of a contest card; only
     * addLoader and removeLoader change it.
     */
    public boolean showLoader = false;
    private Activity activity;
    /**
     * One status for every row, compared ignoring case against ONGOING, UPCOMING and ENDED to
     * choose the time text and whether a click opens a detail screen.
     */
    private String status = "";

    public ContestTabAdapter(Activity activity, Context context, String status, List<com.torritra.reponsemodels.List> contests){
        this.activity = activity;
        this.context = context;
        this.status = status;
        this.contests = contests;
        helper = new GeneralHelper(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return contests == null ? 0 : contests.size();
    }

    @Override
    public void onBindViewHolder(ContestViewHolder holder, int position) {
        int type = getItemViewType(position);

        switch (type) {
            case 0:
                com.torritra.reponsemodels.List contest = contests.get(position);
                // The event colour preference is parsed on every bind; Color.parseColor throws
                // IllegalArgumentException if the stored string is not a colour it accepts.
                holder.timeView.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                // timeText later becomes the sub_title extra for the detail screen; logoType
                // records which of entry, quiz or response matched and drives both the count label
                // and the click target.
                String timeText = "", logoType = "";
                if (contest != null) {
                    // Rules that are null or blank hide the expandable view completely instead of
                    // showing an empty block.
                    if (contest.getRules() == null || contest.getRules().trim().isEmpty())
                        holder.expandableText.setVisibility(View.GONE);
                    else {
                        holder.expandableText.setVisibility(View.VISIBLE);
                        holder.expandableText.setText("" + contest.getRules().trim());
                    }

                    if (contest.getContestName() == null || contest.getContestName().trim().isEmpty())
                        holder.titleView.setText("");
                    else holder.titleView.setText(contest.getContestName().trim());

                    // Ongoing contests parse the end-time string with Long.valueOf, which throws
                    // NumberFormatException on non-numeric text. The countdown built with true
                    // becomes the sub_title, and the one built with false is shown. When that
                    // shown text equals ended (ignoring case), the formatted end time in the
                    // stored timezone is shown instead.
                    if(status.equalsIgnoreCase("ONGOING") && contest.getEndMili() != null && !contest.getEndMili().trim().isEmpty()){
                        timeText = helper.getCountdownText(Long.valueOf(contest.getEndMili().trim()), true);
                        String t = helper.getCountdownText(Long.valueOf(contest.getEndMili().trim()), false);

                        if(!t.equalsIgnoreCase("ended")){
                            holder.timeView.setText(t);
                        }else {
                            holder.timeView.setText("Ended on " + helper.formatDateTimeMeridiem(contest.getEndMili(), helper.getStringPref(AppConstants.timezoneName)));
                        }
                    }else if(status.equalsIgnoreCase("UPCOMING") && contest.getStartMili() != null && !contest.getStartMili().trim().isEmpty()){
                        // Upcoming contests show their start time, formatted in the stored
                        // timezone, and the same text is kept as the sub_title.
                        timeText = "Starts at " + helper.formatDateTimeMeridiem(contest.getStartMili(), helper.getStringPref(AppConstants.timezoneName));
                        holder.timeView.setText(timeText);
                    }else if(status.equalsIgnoreCase("ENDED") && contest.getEndMili() != null && !contest.getEndMili().trim().isEmpty()){
                        timeText = "Ended on " + helper.formatDateTimeMeridiem(contest.getEndMili(), helper.getStringPref(AppConstants.timezoneName));
                        holder.timeView.setText(timeText);
                    }else{
                        // Any status that matches none of the three cases, or that lacks the
                        // timestamp it needs, shows Ended and passes an empty sub_title.
                        timeText = "";
                        holder.timeView.setText("Ended");
                    }

                    // The contest type selects the icon, ignoring case and surrounding spaces. An
                    // unrecognised type clears the icon. A null or blank type leaves the icon
                    // untouched and logoType empty.
                    if (contest.getContestType() != null && !contest.getContestType().trim().isEmpty()) {
                        if (contest.getContestType().trim().equalsIgnoreCase("entry")) {
                            holder.logoView.setImageDrawable(context.getResources().getDrawable(R.drawable.entry_contest));
                            logoType = "entry";
                        } else if (contest.getContestType().trim().equalsIgnoreCase("quiz")) {
                            holder.logoView.setImageDrawable(context.getResources().getDrawable(R.drawable.quiz));
                            logoType = "quiz";
                        } else if (contest.getContestType().trim().equalsIgnoreCase("response")) {
                            holder.logoView.setImageDrawable(context.getResources().getDrawable(R.drawable.respond));
                            logoType = "response";
                        } else {
                            holder.logoView.setImageDrawable(null);
                        }
                    }

                    // The count is padded to at least two digits. For example, 7 becomes 07 and
                    // 123 stays 123, while null, empty, 0 and 00 all become 00. Long.valueOf
                    // throws on a count that is not numeric.
                    String feedCount = "00";
                    if (contest.getFeedCount() == null || contest.getFeedCount().isEmpty() || contest.getFeedCount().equalsIgnoreCase("0") || contest.getFeedCount().equalsIgnoreCase("00")) {
                        feedCount = "00";
                    } else {
                        java.text.DecimalFormat df = new java.text.DecimalFormat("00");
                        feedCount = df.format(Long.valueOf(contest.getFeedCount()));
                    }
                    // The label is made visible first because a recycled holder may have hidden
                    // it; each branch below hides it again for a count of 00.
                    holder.entriesView.setVisibility(View.VISIBLE);
                    // The singular form is used only for exactly 01. For example, entry rows read
                    // 01 Entry or 05 Entries, and a count of 00 hides the label.
                    if(logoType.equalsIgnoreCase("entry")){
                        if (!feedCount.equalsIgnoreCase("01")) {
                            if (!feedCount.equals("00"))
                                holder.entriesView.setText(feedCount + " Entries");
                            else {
                                holder.entriesView.setText(feedCount + " Entries");
                                holder.entriesView.setVisibility(View.GONE);
                            }
                        } else {
                            holder.entriesView.setText(feedCount + " Entry");
                        }
                    }else if(logoType.equalsIgnoreCase("quiz")){
                        // Quiz rows count questions with the same rules: 01 is singular, other
                        // counts are plural, and 00 is hidden.
                        if (feedCount.equalsIgnoreCase("01")) {
                            holder.entriesView.setText(feedCount + " Question");
                        } else {
                            if (!feedCount.equals("00"))
                                holder.entriesView.setText(feedCount + " Questions");
                            else {
                                holder.entriesView.setText(feedCount + " Question");
                                holder.entriesView.setVisibility(View.GONE);
                            }
                        }
                    }else if(logoType.equalsIgnoreCase("response")) {
                        // Response rows follow the same 01 singular and 00 hidden rule.
                        if (!feedCount.equalsIgnoreCase("01")) {
                            if (!feedCount.equals("00"))
                                holder.entriesView.setText(feedCount + " Responses");
                            else {
                                holder.entriesView.setText(feedCount + " Responses");
                                holder.entriesView.setVisibility(View.GONE);
                            }
                        } else {
                            holder.entriesView.setText(feedCount + " Response");
                        }
                    }else {
                        // Rows without a recognised type show no count at all.
                        holder.entriesView.setText("");
                        holder.entriesView.setVisibility(View.GONE);
                    }

                    // Every bind calls setShrink(true) on the rules view, as does the null-contest
                    // branch, so each bound row starts from the same shrink setting.
                    holder.expandableText.setShrink(true);
                    // Copied into final locals so the anonymous listener captures the values
                    // computed for this particular bind.
                    final String clickType = logoType;
                    final String subTitle = timeText;
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Upcoming contests do not navigate: a toast is shown on the first
                            // child of the activity's content view.
                            if (status.equalsIgnoreCase("UPCOMING")) {
                                ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(contentView, activity.getResources().getString(R.string.upcoming_contest_click));
                            } else if (clickType.equalsIgnoreCase("entry")) {
                                if (status.equalsIgnoreCase("UPCOMING")) {
                                } else {
                                    Intent intent = new Intent(context, ContestFeedPostActivity.class);
                                    // FLAG_ACTIVITY_NEW_TASK allows starting an activity from the
                                    // adapter's Context, which need not be an Activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // The title is read back from the bound view when the row is
                                    // clicked, so it is the trimmed contest name or an empty
                                    // string.
                                    intent.putExtra("title", holder.titleView.getText());
                                    intent.putExtra("sub_title", subTitle);
                                    intent.putExtra("status", status);
                                    intent.putExtra("contestId", contest.get_id());
                                    // Concatenating with an empty string turns a null end time
                                    // into the text null. The entry and response screens receive
                                    // endMilli; the quiz screen does not.
                                    intent.putExtra("endMilli", contest.getEndMili() + "");
                                    context.startActivity(intent);
                                }
                            } else if (clickType.equalsIgnoreCase("quiz")) {
                                if (status.equalsIgnoreCase("UPCOMING")) {
                                } else {
                                    // The quiz screen gets title, sub_title, status and contestId,
                                    // with no end time.
                                    Intent intent = new Intent(context, QuizContestsActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("title", holder.titleView.getText());
                                    intent.putExtra("sub_title", subTitle);
                                    intent.putExtra("status", status);
                                    intent.putExtra("contestId", contest.get_id());
                                    context.startActivity(intent);
                                }
                            } else if (clickType.equalsIgnoreCase("response")) {
                                if (status.equalsIgnoreCase("UPCOMING")) {
                                } else {
                                    Intent intent = new Intent(context, ContestResponseActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("title", holder.titleView.getText());
                                    intent.putExtra("sub_title", subTitle);
                                    intent.putExtra("status", status);
                                    intent.putExtra("contestId", contest.get_id());
                                    intent.putExtra("endMilli", contest.getEndMili() + "");
                                    context.startActivity(intent);
                                }
                            }
                        }
                    });
                } else {
                    // A null element gets a blank card that shows Ended, with no rules and no
                    // icon.
                    holder.expandableText.setText("");
                    holder.expandableText.setShrink(true);
                    holder.timeView.setText("Ended");
                    holder.titleView.setText("");
                    holder.logoView.setImageDrawable(null);
                    holder.expandableText.setVisibility(View.GONE);
                }
                break;

            case 1:
                // Loader row: the spinner is tinted with the event colour using SRC_IN, which
                // keeps the drawable's alpha and replaces its colour.
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), android.graphics.PorterDuff.Mode.SRC_IN);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 always returns the card type before the loader test runs. So a list holding
        // only the loader element, with showLoader set, binds that element as a card.
        if (position == 0)
            return 0;
        // Only the last position, and only while showLoader is set, becomes the spinner type 1.
        if (position == contests.size() - 1 && showLoader)
            return 1;
        return 0;
    }

    @Override
    public ContestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        ContestViewHolder holder = null;
        switch (viewType) {
            case 0:
                // Card rows are inflated with no parent, so the layout params on the XML root are
                // not resolved against the RecyclerView. Loader rows are inflated against the
                // parent instead.
                view = LayoutInflater.from(context).inflate(R.layout.item_contest_tab_adapter, null);
                holder = new ContestViewHolder(view, 0);
                break;

            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new ContestViewHolder(view, 1);
                break;

            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.unknown_item, parent, false);
                holder = new ContestViewHolder(view, 2);
                break;
        }
        return holder;
    }

    /**
     * Appends an empty model that holds the spinner row and reports it at the new last index. For
     * example, 10 contests become 11 elements, with the spinner at index 10.
     */
    public void addLoader() {
        showLoader = true;
        contests.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(contests.size() - 1);
    }

    /**
     * Clears the flag and removes the last element if it is non-null, whatever that element is. It
     * must follow addLoader and run before the next page is appended, or a real contest is removed
     * instead.
     */
    public void removeLoader() {
        showLoader = false;
        if (contests != null && contests.size() > 0) {
            int position = contests.size() - 1;
            com.torritra.reponsemodels.List item = contests.get(position);
            if (item != null) {
                contests.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * One holder class serves both layouts; it looks up only the views for its own view type, and
     * the other fields stay null.
     */
    public class ContestViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView, timeView, entriesView;
        private ExpandableTextView expandableText;
        private ProgressBar progressBar;
        private ImageView logoView;

        public ContestViewHolder(View itemView, int viewType) {
            super(itemView);
            switch (viewType) {
                case 0:
                    expandableText = (ExpandableTextView) itemView.findViewById(R.id.expand_text_view);
                    logoView = (ImageView) itemView.findViewById(R.id.imgContestLogo);
                    entriesView = (TextView) itemView.findViewById(R.id.tvEntries);
                    titleView = (TextView) itemView.findViewById(R.id.tvTitle);
                    timeView = (TextView) itemView.findViewById(R.id.tvTime);
                    break;

                case 1:
                    progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
                    break;
            }
        }
    }
}
