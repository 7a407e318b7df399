/*
 * Binds leaderboard rule rows in a RecyclerView, each showing a rule text and its score from a
 * list of response items. View type 0 inflates a rule row and type 1 a loader row tinted with the
 * event colour preference. getItemViewType reports type 0 for every position, so each bound row
 * takes the rule branch. removeLoader clears the loadMore flag and drops the last list entry.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.LeaderBoardRulesActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoardRulesAdapter extends RecyclerView.Adapter<LeaderBoardRulesAdapter.RuleViewHolder> {

    public Context context;
    public GeneralHelper helper;
    /**
     * Replaced by the caller's list in the constructor, so removeLoader edits the list the caller
     * holds.
     */
    public List<com.torritra.reponsemodels.List> rules = new ArrayList<>();
    public boolean loadMore=false;

    public LeaderBoardRulesAdapter(LeaderBoardRulesActivity rulesActivity, Activity activity,
                                   Context context, List<com.torritra.reponsemodels.List> rules) {
        this.context = context;
        this.rules = rules;
        helper = new GeneralHelper(context);
        helper.loadFont(AppConstants.robotoRegularFont);
    }

    @NonNull
    @Override
    public RuleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RuleViewHolder ruleViewHolder = null;
        switch (viewType) {
            case 0:
                View viewRow = LayoutInflater.from(viewGroup.getContext()).inflate
                        (R.layout.layout_leader_board_rules, viewGroup, false);
                // The view type is passed on so the holder looks up only the views that exist in
                // that layout.
                ruleViewHolder = new RuleViewHolder(viewRow, 0);
                break;
            case 1:
                View loader = LayoutInflater.from(context)
                        .inflate(R.layout.custom_section_image_loader_item, viewGroup, false);
                ruleViewHolder = new RuleViewHolder(loader, 1);
                break;
        }

        return ruleViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RuleViewHolder holder, int position) {

        int viewType = getItemViewType(position);

        switch (viewType) {
            case 0:
                // Both texts are reset to empty when the value is null, because a recycled holder
                // would otherwise still show the previous row's rule or score.
                if(rules.get(position).getRule() != null){
                    holder.ruleText.setText(rules.get(position).getRule());
                } else {
                    holder.ruleText.setText("");
                }
                if(rules.get(position).getScore() != null){
                    holder.scoreText.setText(rules.get(position).getScore());
                } else {
                    holder.scoreText.setText("");
                }
                break;
            case 1:
                // The stored event colour is parsed with Color.parseColor, which throws
                // IllegalArgumentException if the preference string is not a valid colour.
                holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor
                        (helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return rules.size() ;
    }

    public class RuleViewHolder extends RecyclerView.ViewHolder {
        TextView scoreText;
        TextView ruleText;
        ProgressBar progressBar;
        /**
         * Only the views of the matching layout are looked up; the other fields stay null, so rule
         * holders have no progressBar and loader holders no texts.
         */
        public RuleViewHolder(View view, int viewType) {
            super(view);
            switch (viewType) {
                case 0:
                    scoreText = view.findViewById(R.id.tvPointsCount);
                    ruleText = view.findViewById(R.id.tvRuleTitle);
                    break;
                default:
                    progressBar = view.findViewById(R.id.progressBar);
                    break;
            }
        }
    }

    public void removeLoader() {
        loadMore = false;
        if (rules != null && rules.size() > 0) {
            // Removes the last entry whenever it is non-null, relying on the loader entry being
            // last; notifyDataSetChanged then rebinds every row.
            int position = (rules.size()) - 1;
            com.torritra.reponsemodels.List loadmore = rules.get(position);
            if (loadmore != null) {
                rules.remove(position);
                notifyDataSetChanged();
            }
        }
    }
}
