package app.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.listener.MarkerCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.TwoLevelCircularProgressBar;
import org.json.JSONObject;

/**
 * One holder class serves every feed row kind. The view type code passed to PollViewHolder decides
 * which of its fields get bound.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.PollViewHolder> implements MarkerCallback, View.OnFocusChangeListener {


    /**
     * Starts as an empty JSONObject, so reads made before anything reassigns it find no keys
     * rather than a null.
     */
    public JSONObject extraData = new JSONObject();

    TextInputLayout inputLayout;



    /**
     * This is an inner, non-static class, so each holder keeps a reference to its FeedAdapter.
     * Only the fields looked up in the branch for its type are set, and every other field stays
     * null. Binding code must check the row type before touching a field.
     */
    public class PollViewHolder extends RecyclerView.ViewHolder {

        /*Create Post */
        private CircularImageView profileImage;
        private CardView createPostCard;
        private ImageView createPollIcon;
        private ImageView introduceIcon;
        private ImageView videoUploadIcon;
        private ImageView imageUploadIcon;
        private LinearLayout profileInfoLayout;
        private LinearLayout imageBackground;
        private LinearLayout createPostLayout;

        /*Poll*/
        private RelativeLayout pollLayout;
        private LinearLayout bottomRowLayout;
        private RadioGroup pollOptions;
        private LinearLayout checkBoxLayout;
        private TextView pollQuestionText;
        private TextView voteCountText;

        /*Upload Progress*/
        public RelativeLayout uploadProgressLayout;
        /**
         * These upload-status views are public so code outside the holder can drive them directly.
         * They are bound for types 1, 2, 3, 4 and 7 only, and stay null on create-post (0) and
         * loading-footer (5) rows.
         */
        public ProgressBar uploadProgressBar;
        public TextView statusText;
        public TextView retryText;
        public RelativeLayout retryLayout;
        public ImageView cancelIcon;
        public ImageView doneIcon;


        /*Photo Card */
        private ImageView photoCardImage;
        /**
         * photoCardImage and playIcon are bound on both image (2) and video (7) rows. Their being
         * set does not by itself tell the two kinds apart.
         */
        private ImageView playIcon;

        /*Text with image */
        private RelativeLayout textImageLayout;
        private TextView captionText;
        private TextView expandText;
        /**
         * Types 2, 4 and 7 bind the view with id R.id.progressBar into twoLevelProgress. The
         * footer (type 5) binds the same id into loadingBar with a ProgressBar cast, which throws
         * ClassCastException if that layout's view is not a ProgressBar.
         */
        private TwoLevelCircularProgressBar twoLevelProgress;

        /*My Interest + What i am offering */
        private TextView peopleLikedText;
        private RelativeLayout offeringLayout;
        private TextView offeringText;
        private ImageView offeringIcon;
        private Button offeringButton;
        private LinearLayout interestLayout;

        /*Video*/
        private WebView videoWebView;
        /**
         * videoWebView and videoLayout are bound only on type 7 rows.
         */
        private RelativeLayout videoLayout;

        /*Link*/
        private CardView linkCard;
        private ImageView linkIcon;
        private TextView linkDescText;
        private TextView linkTitleText;
        private TextView linkUrlText;
        private LinearLayout linkLayout;

        /*Progress Bar*/
        private ProgressBar loadingBar;
        /**
         * Bound only on type 7 rows. loadingBar is bound only on type 5 rows.
         */
        private ProgressBar webViewProgressBar;

        /*Likes*/
        private ImageView likeIcon;
        private LinearLayout commentLayout;
        private TextView likeCountText;
        private TextView commentCountText;

        /*Post introduction*/
        private TextView organizationText;
        private TextView timeText;
        private TextView nameText;
        private CircularImageView authorImage;


        /**
         * The type must match the layout inflated for this row. findViewById returns null for an
         * id missing from itemView's hierarchy, so a mismatched type leaves fields null rather
         * than failing here. Handled codes are 0–5 and 7. Any other value, such as 6, matches no
         * branch and leaves every field null.
         */
        public PollViewHolder(View view, int type) {
            super(view);

            // The branches test distinct constants and are mutually exclusive, so their order (4
            // before 3) has no effect on which one runs.
            if(type == 0) {
                // create post

                createPostCard = itemView.findViewById(R.id.cardCreatePost);
                profileImage = itemView.findViewById(R.id.profileImage);
                createPollIcon = itemView.findViewById(R.id.ivCreatePoll);
                introduceIcon = itemView.findViewById(R.id.ivIntroduce);
                videoUploadIcon = itemView.findViewById(R.id.ivVideoUpload);
                imageUploadIcon = itemView.findViewById(R.id.ivImageUpload);
                TextView tellUsText = itemView.findViewById(R.id.txtTellUs);
                imageBackground = itemView.findViewById(R.id.linearImageBG);
                createPostLayout = itemView.findViewById(R.id.linearCreatePost);

            }else if(type == 1) {
                // poll

                authorImage = itemView.findViewById(R.id.ivProfileImage);
                nameText = itemView.findViewById(R.id.txtName);
                organizationText = itemView.findViewById(R.id.txtOrganization);
                timeText = itemView.findViewById(R.id.txtTime);
                profileInfoLayout = itemView.findViewById(R.id.linProfileInfo);
                pollLayout = (RelativeLayout) itemView.findViewById(R.id.relPollMain);
                pollQuestionText = (TextView) itemView.findViewById(R.id.tvPollQuestion);
                voteCountText = (TextView) itemView.findViewById(R.id.txtVoteCountWithTime);
                pollOptions = (RadioGroup) itemView.findViewById(R.id.radioGroupPoll);
                checkBoxLayout = itemView.findViewById(R.id.linearCheckBox);
                likeIcon = itemView.findViewById(R.id.ivLike);
                LinearLayout likeLayout = itemView.findViewById(R.id.linearLike);
                likeCountText = itemView.findViewById(R.id.txtLikeCounts);
                commentCountText = itemView.findViewById(R.id.txtCommentCounts);
                // Poll rows carry the same upload-status views as media posts, so the same
                // progress and retry handling applies to them.
                uploadProgressLayout = itemView.findViewById(R.id.relUploadProgressMain);
                retryLayout = itemView.findViewById(R.id.relRetry);
                statusText = itemView.findViewById(R.id.txtStatus);
                retryText = itemView.findViewById(R.id.txtRetry);
                uploadProgressBar = itemView.findViewById(R.id.uploadProgress);
                cancelIcon = itemView.findViewById(R.id.imgCancel);
                doneIcon = itemView.findViewById(R.id.imgDone);
                commentLayout = itemView.findViewById(R.id.linComment);

            }else if(type == 2) {
                // image

                bottomRowLayout = itemView.findViewById(R.id.linearBottomRow);
                LinearLayout photoCardLayout = itemView.findViewById(R.id.linearPhotoCard);
                authorImage = itemView.findViewById(R.id.ivProfileImage);
                nameText = itemView.findViewById(R.id.txtName);
                organizationText = itemView.findViewById(R.id.txtOrganization);
                timeText = itemView.findViewById(R.id.txtTime);
                profileInfoLayout = itemView.findViewById(R.id.linProfileInfo);
                captionText = itemView.findViewById(R.id.txtCaption);
                photoCardImage = itemView.findViewById(R.id.ivPhotoCard);
                playIcon = itemView.findViewById(R.id.ivPlay);
                textImageLayout = itemView.findViewById(R.id.relTextImageMain);
                expandText = itemView.findViewById(R.id.txtExpandText);
                twoLevelProgress = itemView.findViewById(R.id.progressBar);
                likeIcon = itemView.findViewById(R.id.ivLike);
                LinearLayout likeLayout = itemView.findViewById(R.id.linearLike);
                likeCountText = itemView.findViewById(R.id.txtLikeCounts);
                commentCountText = itemView.findViewById(R.id.txtCommentCounts);
                commentLayout = itemView.findViewById(R.id.linComment);
                uploadProgressLayout = itemView.findViewById(R.id.relUploadProgressMain);
                retryLayout = itemView.findViewById(R.id.relRetry);
                statusText = itemView.findViewById(R.id.txtStatus);
                retryText = itemView.findViewById(R.id.txtRetry);
                uploadProgressBar = itemView.findViewById(R.id.uploadProgress);
                cancelIcon = itemView.findViewById(R.id.imgCancel);
                doneIcon = itemView.findViewById(R.id.imgDone);

            }else if(type == 4) {
                // link

                bottomRowLayout = itemView.findViewById(R.id.linearBottomRow);
                authorImage = itemView.findViewById(R.id.ivProfileImage);
                nameText = itemView.findViewById(R.id.txtName);
                organizationText = itemView.findViewById(R.id.txtOrganization);
                timeText = itemView.findViewById(R.id.txtTime);
                profileInfoLayout = itemView.findViewById(R.id.linProfileInfo);
                expandText = itemView.findViewById(R.id.txtExpandText);
                captionText = itemView.findViewById(R.id.txtCaption);
                linkCard = itemView.findViewById(R.id.cardLink);
                linkIcon = itemView.findViewById(R.id.ivLink);
                linkDescText = itemView.findViewById(R.id.txtDesc);
                linkTitleText = itemView.findViewById(R.id.txtTitle);
                linkUrlText = itemView.findViewById(R.id.txtUrl);
                twoLevelProgress = itemView.findViewById(R.id.progressBar);
                likeIcon = itemView.findViewById(R.id.ivLike);
                LinearLayout likeLayout = itemView.findViewById(R.id.linearLike);
                likeCountText = itemView.findViewById(R.id.txtLikeCounts);
                commentCountText = itemView.findViewById(R.id.txtCommentCounts);
                commentLayout = itemView.findViewById(R.id.linComment);
                linkLayout = itemView.findViewById(R.id.linLinkMain);
                uploadProgressLayout = itemView.findViewById(R.id.relUploadProgressMain);
                retryLayout = itemView.findViewById(R.id.relRetry);
                statusText = itemView.findViewById(R.id.txtStatus);
                retryText = itemView.findViewById(R.id.txtRetry);
                uploadProgressBar = itemView.findViewById(R.id.uploadProgress);
                cancelIcon = itemView.findViewById(R.id.imgCancel);
                doneIcon = itemView.findViewById(R.id.imgDone);

            }else if(type == 3) {
                // interest / offering

                bottomRowLayout = itemView.findViewById(R.id.linearBottomRow);
                authorImage = itemView.findViewById(R.id.ivProfileImage);
                nameText = itemView.findViewById(R.id.txtName);
                organizationText = itemView.findViewById(R.id.txtOrganization);
                timeText = itemView.findViewById(R.id.txtTime);
                profileInfoLayout = itemView.findViewById(R.id.linProfileInfo);
                expandText = itemView.findViewById(R.id.txtExpandText);
                captionText = itemView.findViewById(R.id.txtCaption);
                // The offering text, icon and button are bound only on type 3 rows.
                offeringText = itemView.findViewById(R.id.txtOfferingLookingFor);
                offeringIcon = itemView.findViewById(R.id.ivOfferingLookingFor);
                offeringButton = itemView.findViewById(R.id.btnOfferingLookingFor);
                offeringLayout = itemView.findViewById(R.id.relOfferingLookingFor);
                peopleLikedText = itemView.findViewById(R.id.txtPeopleLiked);
                interestLayout = itemView.findViewById(R.id.linInterestOfferingMain);
                likeIcon = itemView.findViewById(R.id.ivLike);
                // likeIcon, likeCountText and commentCountText are bound here as on the other post
                // types.
                likeCountText = itemView.findViewById(R.id.txtLikeCounts);
                commentCountText = itemView.findViewById(R.id.txtCommentCounts);
                commentLayout = itemView.findViewById(R.id.linComment);
                uploadProgressLayout = itemView.findViewById(R.id.relUploadProgressMain);
                retryLayout = itemView.findViewById(R.id.relRetry);
                statusText = itemView.findViewById(R.id.txtStatus);
                retryText = itemView.findViewById(R.id.txtRetry);
                uploadProgressBar = itemView.findViewById(R.id.uploadProgress);
                cancelIcon = itemView.findViewById(R.id.imgCancel);
                doneIcon = itemView.findViewById(R.id.imgDone);

            }else if(type == 7) {
                // video

                bottomRowLayout = itemView.findViewById(R.id.linearBottomRow);
                webViewProgressBar = itemView.findViewById(R.id.webviewProgress);
                authorImage = itemView.findViewById(R.id.ivProfileImage);
                nameText = itemView.findViewById(R.id.txtName);
                organizationText = itemView.findViewById(R.id.txtOrganization);
                timeText = itemView.findViewById(R.id.txtTime);
                profileInfoLayout = itemView.findViewById(R.id.linProfileInfo);
                expandText = itemView.findViewById(R.id.txtExpandText);
                captionText = itemView.findViewById(R.id.txtCaption);
                photoCardImage = itemView.findViewById(R.id.ivPhotoCard);
                playIcon = itemView.findViewById(R.id.ivPlay);
                // The WebView is looked up by id only. Any settings or client it needs are applied
                // elsewhere.
                videoWebView = itemView.findViewById(R.id.wvVideo);
                videoLayout = itemView.findViewById(R.id.relVideoMain);
                twoLevelProgress = itemView.findViewById(R.id.progressBar);
                likeIcon = itemView.findViewById(R.id.ivLike);
                LinearLayout likeLayout = itemView.findViewById(R.id.linearLike);
                likeCountText = itemView.findViewById(R.id.txtLikeCounts);
                commentCountText = itemView.findViewById(R.id.txtCommentCounts);
                commentLayout = itemView.findViewById(R.id.linComment);
                uploadProgressLayout = itemView.findViewById(R.id.relUploadProgressMain);
                retryLayout = itemView.findViewById(R.id.relRetry);
                statusText = itemView.findViewById(R.id.txtStatus);
                retryText = itemView.findViewById(R.id.txtRetry);
                uploadProgressBar = itemView.findViewById(R.id.uploadProgress);
                cancelIcon = itemView.findViewById(R.id.imgCancel);
                doneIcon = itemView.findViewById(R.id.imgDone);

            }else if(type == 5) {
                // loading footer
                loadingBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            }
        }
    }
}
