/*
 * Shows live-stream sessions as RecyclerView rows grouped by name. Consecutive records whose names
 * match case-insensitively form a group; the group's first row shows the name as a heading, and
 * each row picks its background from its neighbours so the group draws as one card. Rows also show
 * a session time range and a live label. A tap opens YouTube links in
 * LiveStreamYoutubeVideoActiviy and other web links in any app that handles them. addLoader and
 * removeLoader add and drop an empty trailing record that getItemViewType reports as type 1, and
 * both onCreateViewHolder and onBindViewHolder switch on types 0 and 1.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.LiveStreamYoutubeVideoActiviy;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveStreamAdapter extends RecyclerView.Adapter<LiveStreamAdapter.LiveStreamViewHolder> {

    /**
     * Set by addLoader and cleared by removeLoader; while it is true, getItemViewType treats the
     * last element of items as the loader row.
     */
    public boolean loading = false;
    /**
     * The caller's own list, held by reference: addLoader and removeLoader change it in place, and
     * the bind code reads neighbouring elements from it.
     */
    private List<com.torritra.reponsemodels.List> items;
    private Context context;
    public GeneralHelper helper;
    public Typeface typeface;

    /**
     * Only context and the list are kept; the Activity and view arguments are not stored.
     */
    public LiveStreamAdapter(Activity mContext, View view, Context context, List<com.torritra.reponsemodels.List> itemList) {
        this.context = context;
        this.items = itemList;
        helper = new GeneralHelper(context);
        ApiRequestManager.getInstance(context);
        new BodyParameterClass(helper);

        typeface = helper.loadFont(AppConstants.robotoRegularFont);
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(final LiveStreamViewHolder holder, final int position) {
        try {
            switch (getItemViewType(position)) {
                case 0:

                    // The play icon is tinted on every type-0 row, including rows whose record is
                    // null; a malformed colour preference throws into the catch below.
                    holder.playIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                    if (items.get(position) != null) {
                        holder.container.setVisibility(View.VISIBLE);
                       holder.headingText.setTypeface(typeface);

                        // The heading is shown only for the first item of a group with the same name
                        if(position==0){
                           // Position 0 has no previous record, so a non-empty name always opens a
                           // group and shows its heading.
                           if(items.get(position).getName()!=null && !items.get(position).getName().isEmpty()){
                               holder.headingText.setVisibility(View.VISIBLE);
                               holder.headingText.setText(""+items.get(position).getName());
                           }else {
                               holder.headingText.setVisibility(View.GONE);
                               holder.headingText.setText("");
                           }
                            holder.container.setBackground(context.getResources().getDrawable(R.drawable.rounded_top_corner_shape_white_bg));
                        }else{
                            // Later rows compare their name with the previous record's,
                            // case-insensitively, with a null name counting as empty. 'Hall A'
                            // after 'hall a' hides the heading, a new non-empty name shows it, and
                            // an empty name after a non-empty one shows no heading.
                            String currentTitle="";
                            String previousTitle="";
                            if(items!=null && items.get(position)!=null &&items.get(position).getName()!=null ){
                                currentTitle=items.get(position).getName();
                            }
                            if(items!=null && items.get(position-1)!=null &&items.get(position-1).getName()!=null ){
                                previousTitle=items.get(position-1).getName();
                            }

                            // The backgrounds set in this block are replaced in every case by the
                            // neighbour checks below. Only the heading visibility decided here
                            // survives, and on the last row even that is decided again.
                            if(currentTitle.equalsIgnoreCase(previousTitle)){
                                holder.headingText.setVisibility(View.GONE);
                                holder.headingText.setText("");
                                holder.container.setBackground(context.getResources().getDrawable(R.drawable.rectangle_shape_white_bg));
                            }else if(!currentTitle.isEmpty()){
                                holder.headingText.setVisibility(View.VISIBLE);
                                holder.headingText.setText(""+currentTitle);
                                holder.container.setBackground(context.getResources().getDrawable(R.drawable.rounded_top_corner_shape_white_bg));

                            }else{
                                holder.headingText.setVisibility(View.GONE);
                                holder.headingText.setText("");
                                holder.container.setBackground(context.getResources().getDrawable(R.drawable.rectangle_shape_white_bg));
                            }


                        }

                        // The background depends on whether the neighbouring items share the same name
                        if (position == items.size() - 1) {

                            // Last row: with no next record, it either closes the previous group
                            // (bottom shadow, heading hidden) or stands alone with rounded
                            // corners, showing its heading when its name is non-empty. A
                            // single-item list compares against an empty previous name, so there
                            // only an empty name takes the bottom-shadow branch.
                            String currentTitle="";
                            String previousTitle="";
                            if(items!=null && items.get(position)!=null &&items.get(position).getName()!=null ){
                                currentTitle=items.get(position).getName();
                            }
                            if(position>0){
                                if(items!=null && items.get(position-1)!=null &&items.get(position-1).getName()!=null ){
                                    previousTitle=items.get(position-1).getName();
                                }
                            }

                            if(currentTitle.equalsIgnoreCase(previousTitle)){
                                holder.headingText.setVisibility(View.GONE);
                                holder.headingText.setText("");
                                holder.container.setBackground(context.getResources().getDrawable(R.drawable.bottom_shadow_with_white_bg));
                            }else if(!currentTitle.isEmpty()){
                                holder.headingText.setVisibility(View.VISIBLE);
                                holder.headingText.setText(""+currentTitle);
                                holder.container.setBackground(context.getResources().getDrawable(R.drawable.livestream_rounded_corners_bg));

                            }else{
                                holder.headingText.setVisibility(View.GONE);
                                holder.headingText.setText("");
                                holder.container.setBackground(context.getResources().getDrawable(R.drawable.livestream_rounded_corners_bg));
                            }

                        } else {
                            // Other rows compare with both neighbours. position+1 is in range
                            // because this is not the last index, and a trailing loader record has
                            // a null name, so it reads as empty.
                            String currentTitle="";
                            String previousTitle="";
                            String nextTitle="";

                            if(items!=null && items.get(position)!=null &&items.get(position).getName()!=null ){
                                currentTitle=items.get(position).getName();
                            }
                            if(position>0){
                                if(items!=null && items.get(position-1)!=null &&items.get(position-1).getName()!=null ){
                                    previousTitle=items.get(position-1).getName();
                                }
                            }
                            if(items!=null && items.get(position+1)!=null &&items.get(position+1).getName()!=null ){
                                nextTitle=items.get(position+1).getName();
                            }


                            // There are four outcomes. A row that matches the next name but not
                            // the previous starts a group (rounded top). Matching both makes a
                            // middle row (rectangle). Matching the previous but not the next ends
                            // a group (bottom shadow). Matching neither makes a group of one
                            // (rounded corners). E.g. names A, A, A, B give rounded top, rectangle
                            // and bottom shadow, and then the last-row branch gives B its heading
                            // and rounded corners.
                            if(currentTitle.equalsIgnoreCase(nextTitle) && !currentTitle.equalsIgnoreCase(previousTitle)){
                                helper.logDebug("Not last position","Show divider "+"Current title = "+currentTitle+" "+"Next title = "+nextTitle);
                                holder.container.setBackground(context.getResources().getDrawable(R.drawable.rounded_top_corner_shape_white_bg));
                            }else {
                                helper.logDebug("Not last position","Hide divider "+"Current title = "+currentTitle+" "+"Next title = "+nextTitle);
                                if(currentTitle.equalsIgnoreCase(nextTitle)){
                                    holder.container.setBackground(context.getResources().getDrawable(R.drawable.rectangle_shape_white_bg));
                                }else if(!currentTitle.equalsIgnoreCase(nextTitle) && currentTitle.equalsIgnoreCase(previousTitle)){
                                    holder.container.setBackground(context.getResources().getDrawable(R.drawable.bottom_shadow_with_white_bg));
                                }else{
                                    holder.container.setBackground(context.getResources().getDrawable(R.drawable.livestream_rounded_corners_bg));
                                }
                            }

                        }


                        // The time is cleared and the live label hidden only when both times are
                        // null. An empty string counts as present here, but the formatting checks
                        // below skip it.
                        if (items.get(position).getStartTimeMilli() == null && items.get(position).getEndTimeMilli() == null) {
                            holder.timeText.setText("");
                            holder.sessionLabel.setText("");
                            holder.liveLabel.setVisibility(View.GONE);
                        } else {
                            holder.sessionLabel.setText("Session: ");
                            holder.timeLayout.setVisibility(View.VISIBLE);
                            String startTime = "";
                            String endTime = "";

                            if (items.get(position).getStartTimeMilli() != null && !items.get(position).getStartTimeMilli().isEmpty()) {
                                startTime = helper.formatTime12Hour(items.get(position).getStartTimeMilli());
                            }
                            if (items.get(position).getEndTimeMilli() != null && !items.get(position).getEndTimeMilli().isEmpty()) {
                                endTime = helper.formatTime12Hour(items.get(position).getEndTimeMilli());
                            }
                            // A time is shown only when an end time exists: with both times, the
                            // text is the formatted start, ' - ' and the formatted end. With only
                            // a start, the empty endTime is set, so the line is blank.
                            if (!endTime.isEmpty()) {
                                holder.timeText.setText(startTime + " - " + endTime);
                            }else {
                                holder.timeText.setText(endTime);
                            }

                            long currentTime = helper.currentTimeMillis();

                            // The two comparisons hold together only when currentTime is exactly
                            // -1, so the live label shows only for that return value of
                            // helper.currentTimeMillis and stays hidden for any other value.
                            if (currentTime<=-1L && currentTime >=-1L ) {
                                holder.liveLabel.setVisibility(View.VISIBLE);
                            } else {
                                holder.liveLabel.setVisibility(View.GONE);
                            }

                        }

                        // The listener runs after this bind has returned, so the catch below does
                        // not cover exceptions thrown on a tap. It reads the record at the
                        // position captured during this bind.
                        holder.container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                               if(items.get(position).getSessionUrl()!=null && !items.get(position).getSessionUrl().isEmpty()) {
                                   Intent intent;
                                   // A URL that looks like YouTube goes to the in-app player only
                                   // when a non-empty video id can be extracted. Otherwise it
                                   // falls through to the web-link checks below; e.g.
                                   // 'youtube.com/watch?v=' yields an empty id and is treated as
                                   // an ordinary link.
                                   if(isYoutubeUrl(items.get(position).getSessionUrl()) && extractVideoId(items.get(position).getSessionUrl())!=null && !extractVideoId(items.get(position).getSessionUrl()).isEmpty()) {
                                       String url = items.get(position).getSessionUrl();
                                       intent = new Intent(context, LiveStreamYoutubeVideoActiviy.class);
                                       intent.putExtra("videoUrl", url);
                                       intent.putExtra("title","Session: "+holder.timeText.getText().toString());
                                       intent.putExtra("camefrom","LiveStreamingFragmentAdapter");
                                       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                       context.startActivity(intent);
                                   }else if(!Patterns.WEB_URL.matcher(items.get(position).getSessionUrl()).matches()){
                                       return;
                                   }else {
                                       Uri uri = Uri.parse(items.get(position).getSessionUrl().trim());
                                       if(!items.get(position).getSessionUrl().trim().startsWith("http://")&&!items.get(position).getSessionUrl().trim().startsWith("https://")){
                                           uri=Uri.parse("http://"+items.get(position).getSessionUrl().trim());
                                       }
                                       intent = new Intent(Intent.ACTION_VIEW, uri);

                                       intent.setData(uri);
                                       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                       if (intent.resolveActivity(context.getPackageManager()) != null) {
                                           context.startActivity(intent);
                                       }
                                   }
                               }


                            }
                        });

                    }else {
                        // A null record collapses its row and clears every text, so a recycled
                        // holder shows nothing left over from its earlier record.
                        holder.container.setVisibility(View.GONE);
                        holder.headingText.setVisibility(View.GONE);
                        holder.headingText.setText("");
                        holder.timeText.setText("");
                        holder.sessionLabel.setText("");
                        holder.liveLabel.setVisibility(View.GONE);
                        holder.liveLabel.setVisibility(View.GONE);
                    }

                    break;

                // Loader row: only the tint is set here, and a malformed event colour makes
                // parseColor throw into the catch.
                case 1:
                    holder.progress.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                    break;
                default:
                    break;
            }
        } catch (Exception exception) {
            System.out.println("Something with exception:");
            exception.printStackTrace();
        }
    }

    /**
     * String.matches requires the whole string to match, hence the leading and trailing .*. The
     * dot in youtu.be is unescaped, so any character passes in that place. A null url throws, so
     * the caller checks for null first.
     */
    public boolean isYoutubeUrl(String url) {

        return url.matches(".*(youtube|youtu.be).*");

    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a session row. Only the last index counts as the loader row, and
        // only while loading is set; e.g. 3 items with loading set give type 1 for position 2.
        if (position == 0) {
            return 0;
        }
        if (position == items.size() - 1 && loading == true) {
            return 1;
        }
        return 0;
    }

    @Override
    public LiveStreamViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LiveStreamViewHolder holder = null;

        switch (viewType) {
            case 0:
                // Inflating without a parent means the row root's layout_ attributes are not
                // applied, and RecyclerView gives the row default layout params. The loader is
                // inflated against parent and keeps its own params. Any other view type returns
                // null.
                View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_live_streaming, null);
                holder = new LiveStreamViewHolder(layout);
                break;
            case 1:
                View progress = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new LiveStreamViewHolder(progress);
                break;
        }
        return holder;
    }

    // Returns the YouTube video id found in the url, or null if there is none
    public String extractVideoId(String videoUrl) {
        String videoId = null;
        // The lookbehind accepts the markers of watch, videos, embed, youtu.be and /v/ links in
        // plain and percent-encoded forms, and the id runs until #, &, ? or a newline. E.g.
        // '.../watch?v=abc123&t=10' gives 'abc123' and 'youtu.be/xyz?t=5' gives 'xyz'. A marker
        // followed directly by '?' gives an empty id.
        String regex = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(videoUrl);
        if (matcher.find()) {
            videoId = matcher.group();
        }
        return videoId;
    }

    /**
     * Shared by both layouts; ids missing from the inflated layout leave their fields null, which
     * is why each bind branch touches only its own views.
     */
    public class LiveStreamViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        TextView sessionLabel,liveLabel,timeText,headingText;
        ProgressBar progress;
        ImageView playIcon;
        LinearLayout timeLayout;

        public LiveStreamViewHolder(View itemView) {
            super(itemView);

            progress=(ProgressBar)itemView.findViewById(R.id.progressBar);
            playIcon=(ImageView)itemView.findViewById(R.id.imgPlaySession);
            itemView.findViewById(R.id.divider);
            container=(RelativeLayout)itemView.findViewById(R.id.relSession);
            sessionLabel=(TextView)itemView.findViewById(R.id.txtSession);
            liveLabel=(TextView)itemView.findViewById(R.id.txtSessionLive);
            timeText=(TextView)itemView.findViewById(R.id.txtSessionTime);
            headingText=(TextView)itemView.findViewById(R.id.txtSessionHeading);
            timeLayout=(LinearLayout)itemView.findViewById(R.id.linSessionTime);


        }
    }

    /**
     * Appends an empty record as the placeholder and sets loading before notifyItemInserted, so
     * the new last position reports type 1. items must be non-null here.
     */
    public void addLoader() {
        loading = true;
        items.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Pairs with addLoader. It removes the last element whenever that element is non-null,
     * whatever record it holds, and it clears loading even when nothing is removed.
     */
    public void removeLoader() {
        loading = false;
        if (items != null && items.size() > 0) {
            int position = items.size() - 1;
            com.torritra.reponsemodels.List item = items.get(position);
            if (item != null) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }
    }
}
