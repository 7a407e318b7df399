package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.fragment.FaqFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.ListTagHandler;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Faq;
import app.feed.listener.PositionCallback;

import java.util.List;

/**
 * Shows FAQ rows where at most one row is expanded at a time. While hasLoader is true, the last
 * element of faqs is a placeholder Faq that is drawn with the loader layout (view type 1) instead
 * of as a question.
 */
public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
    public boolean hasLoader = false;
    private List<Faq> faqs;
    /**
     * Index of the one expanded row, or -1 when every row is collapsed.
     */
    private int expandedPosition = -1;
    /**
     * Set during bind whenever a row is drawn expanded, so the next click can refresh that row and
     * draw it collapsed.
     */
    private int lastExpandedPosition = -1;
    private Typeface questionTypeface;
    private Typeface answerTypeface;
    private Context context;
    private String accentColor;
    public GeneralHelper helper;

    //Constructor for the adapter
    public FaqAdapter(Activity activity, Context context, List<Faq> faqs){
        this.context = context;
        this.faqs = faqs;

        helper = new GeneralHelper(context);
        //Get instance of the ApiRequestManager class
        ApiRequestManager.getInstance(context);
        //Create an instance of the BodyParameterClass
        new BodyParameterClass(helper);

        //Get the accent colour
        accentColor = helper.getStringPref(AppConstants.eventColor);

        //Load the fonts
        questionTypeface = helper.loadFont(AppConstants.robotoRegularFont);
        answerTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);
    }

    /**
     * Total number of items
     * @return faqs total number
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return faqs == null ? 0 : faqs.size();
    }

    /**
     * Update the views
     * @param faqViewHolder current view holder
     * @param i current position
     */
    @Override
    public void onBindViewHolder(@NonNull final FaqViewHolder faqViewHolder, final int i) {
        try{
            // Position 0 always reports type 0, so a placeholder sitting alone at index 0 is bound
            // as an FAQ row, not as the loader.
            int itemType = getItemViewType(i);

            switch (itemType) {
                case 0: {
                    /**
                     * If the item is Faq
                     */
                    //Check for null
                    if (faqs.get(i) != null) {
                        //Set the font
                        faqViewHolder.question.setTypeface(answerTypeface);
                        faqViewHolder.answer.setTypeface(questionTypeface);

                        // A null question leaves whatever text the view already shows.
                        if (faqs.get(i).getQuestion() != null){
                            faqViewHolder.question.setText(Html.fromHtml(faqs.get(i).getQuestion(), null,
                                    new ListTagHandler()));
                        }
                        
                        if (faqs.get(i).getAnswer() != null){
                            //Initialise a string variable
                            String mainData = "";

                            //Check for empty
                            if (!faqs.get(i).getAnswer().isEmpty()) {
                                //Get the string
                                mainData = faqs.get(i).getAnswer();

                                //Check for a new line before the last character
                                if (mainData.contains("\n") && mainData.substring(mainData.length() - 1 - 2, mainData.length() - 1).equalsIgnoreCase("\n")) {
                                    mainData = mainData.substring(0, mainData.length() - 1 - 2).toString();
                                }
                            }

                            //Update the faq content
                            faqViewHolder.answer.setMovementMethod(LinkMovementMethod.getInstance());
                            // FROM_HTML_MODE_LEGACY exists only from API 24. Both branches pass
                            // the same ListTagHandler, so list markup is handled the same on every
                            // API level.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                faqViewHolder.answer.setText(Html.fromHtml(mainData.trim(),
                                        Html.FROM_HTML_MODE_LEGACY, null, new ListTagHandler()));
                            else
                                faqViewHolder.answer.setText(Html.fromHtml(mainData.trim(), null,
                                        new ListTagHandler()));
                        }


                        //Check for current position
                        final boolean isExpanded = i == expandedPosition;
                        // Both states are set on every bind because holders are recycled between
                        // expanded and collapsed rows.
                        faqViewHolder.answerRow.setVisibility(isExpanded?View.VISIBLE:View.GONE);
                        // The activated state follows the expansion, so state-based drawables on
                        // the row match it.
                        faqViewHolder.itemView.setActivated(isExpanded);

                        if (isExpanded) {
                            faqViewHolder.questionRow.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));

                            //Set the icon
                            faqViewHolder.icon.setColorFilter(Color.parseColor(accentColor));
                            faqViewHolder.icon.setImageResource(R.drawable.minus_faq);
                        }
                        else {
                            faqViewHolder.questionRow.setBackgroundColor(context.getResources().getColor(R.color.white));
                            //Set the icon
                            faqViewHolder.icon.setColorFilter(Color.parseColor(accentColor));
                            faqViewHolder.icon.setImageResource(R.drawable.plus_faq);
                        }

                        if (isExpanded)
                            lastExpandedPosition = i;

                        //Click listener for the item
                        faqViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // isExpanded is captured at bind time. Tapping an expanded row
                                // sets -1 to collapse it, and tapping any other row expands that
                                // row.
                                expandedPosition = isExpanded ? -1 : i;
                                //Update the previous expanded position
                                notifyItemChanged(lastExpandedPosition);
                                //Update the current expanded position
                                notifyItemChanged(i);

                                // Call listener.
                                PositionCallback listener = FaqFragment.instance;
                                if (listener != null) {
                                    listener.onPositionChanged(i);
                                }
                            }
                        });
                    }
                    break;
                }
                case 1: {
                    /**
                     * If the item is loader
                     */
                    faqViewHolder.progressBar.setVisibility(View.VISIBLE);
                    // SRC_IN keeps the spinner's shape and replaces its colour with the event
                    // colour.
                    faqViewHolder.progressBar.getIndeterminateDrawable().setColorFilter (
                            Color.parseColor(helper.getStringPref(AppConstants.eventColor)),
                            PorterDuff.Mode.SRC_IN
                    );
                    break;
                }
            }
        }catch (Exception e){
            System.out.println("Something with exception:");
            e.printStackTrace();
        }
    }

    /**
     * Tells the view type of the posted item
     * @param position position of the item
     * @return returns the view type
     */
    @Override
    public int getItemViewType(int position) {
        //The last item is the loader while it is shown
        if (position == 0)
            return 0;
        else
            return position == (faqs.size() - 1) && hasLoader ? 1 : 0;
    }

    /**
     * Create the view holder
     * @param viewGroup parent view group
     * @param i view type
     * @return the view holder for the view type
     */
    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        FaqViewHolder myViewHolder = null;

        switch (i) {
            case 0:
                /**
                 * For faq holder, inflate the respective view
                 */
                View renderViewTitle = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_faq, null);
                myViewHolder = new FaqViewHolder(renderViewTitle);
                break;
            case 1:
                /**
                 * For loader holder, inflate the respective view
                 */
                View renderViewLoader = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, viewGroup, false);
                myViewHolder = new FaqViewHolder(renderViewLoader);
                break;
        }

        return myViewHolder;
    }

    /**
     * Function to show the loader
     */
    public void showLoader() {
        // The flag is set before the insert so the new last position already reports type 1 when
        // it is bound.
        hasLoader = true;
        // The placeholder takes the last slot, so faqs must be non-null and mutable here.
        faqs.add(new Faq());
        notifyItemInserted(faqs.size() - 1);
    }

    /**
     * Function to hide the loader
     */
    public void hideLoader() {
        // Removes the last element whenever it is non-null. Call this only after showLoader, or a
        // real FAQ gets removed.
        hasLoader = false;
        if (faqs != null && faqs.size() > 0){
            int position = faqs.size() - 1;
            Faq item = faqs.get(position);
            if (item != null) {
                faqs.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * Custom ViewHolder for the adapter
     */
    public class FaqViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView question,answer;
        TableRow questionRow,answerRow;
        ProgressBar progressBar;

        public FaqViewHolder(View view) {
            super(view);
            //Item Question params
            icon = view.findViewById(R.id.ivFaqIcon);
            question = view.findViewById(R.id.tvQuestionFaq);
            answer = view.findViewById(R.id.tvAnswerFaq);
            //loader
            progressBar = view.findViewById(R.id.progressBar);
            //Containers
            questionRow = view.findViewById(R.id.rowQuestion);
            answerRow = view.findViewById(R.id.rowAnswer);
        }
    }
}
