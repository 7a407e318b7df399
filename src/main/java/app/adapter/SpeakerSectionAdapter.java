/*
 * Shows speakers grouped into titled sections, each section a row with its title above a
 * horizontal nested list of speakers. Each bind sorts that section's speaker list in place by
 * trimmed name, ignoring case, and sets a new SpeakerListAdapter on the nested list, while the
 * layout manager is set once when the holder is created.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.reponsemodels.Speaker;
import com.torritra.reponsemodels.SpeakerWithTitle;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SpeakerSectionAdapter extends RecyclerView.Adapter<SpeakerSectionAdapter.SpeakerSectionViewHolder> {


    private Activity activity;
    private List<SpeakerWithTitle> sections;
    private GeneralHelper helper;
    private Typeface typeface;

    public SpeakerSectionAdapter(Activity activity, List<SpeakerWithTitle> sections){

        this.activity=activity;
        this.sections=sections;
        // The regular font is loaded once and applied to each section title in the view holder.
        helper=new GeneralHelper(activity.getApplicationContext());
        typeface=helper.loadFont(AppConstants.robotoRegularFont);
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public void onBindViewHolder(SpeakerSectionViewHolder holder, int position) {

        holder.speakersText.setText(sections.get(position).getTitle());

        List<Speaker> speakers=sections.get(position).getSpeakerList();
        // The sort changes the list held by the section object, so its order persists; a speaker
        // with a null name throws a NullPointerException here. Example: names " bo" and "Al" sort
        // as "Al", " bo".
        Collections.sort(speakers, new Comparator<Speaker>() {
            @Override
            public int compare(Speaker speaker1, Speaker speaker2) {

                return speaker1.getName().trim().compareToIgnoreCase(speaker2.getName().trim());
            }
        });

        // A new adapter is made on every bind and replaces the one left in a recycled row.
        SpeakerListAdapter adapter=new SpeakerListAdapter(activity,speakers);
        holder.speakersRecycler.setAdapter(adapter);
    }

    @Override
    public SpeakerSectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_schedule_speaker_list_item, null);
        return new SpeakerSectionViewHolder(view);
    }

    public class SpeakerSectionViewHolder extends RecyclerView.ViewHolder{

        RecyclerView speakersRecycler;
        TextView speakersText;

        public SpeakerSectionViewHolder(View itemView){
            super(itemView);

            speakersRecycler=itemView.findViewById(R.id.recyclerSpeakers);
            speakersText=itemView.findViewById(R.id.tvSpeakers);

            speakersText.setTypeface(typeface);

            // Each holder gets its own horizontal layout manager, because a RecyclerView cannot
            // share one with another.
            WrapContentLinearLayoutManager linearLayoutManager=new WrapContentLinearLayoutManager(activity.getApplicationContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            speakersRecycler.setLayoutManager(linearLayoutManager);

        }
    }
}
