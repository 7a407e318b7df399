package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.aarambh2019.R;
import com.torritra.activity.SingleUserChatActivity;
import com.torritra.api.ApiClient;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.Participant;

import java.util.List;

/**
 * Adapter for the chat list. Each row is a chat entry, except that while loading is true the last
 * slot is a progress footer.
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatViewHolder> {

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    /**
     * The caller's list is kept by reference. addLoadingFooter and removeLoadingFooter change it
     * in place, so the caller sees the placeholder entry too.
     */
    private List<com.torritra.reponsemodels.List> chats;
    private Context context;
    public class ChatViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView,messageView,unreadView,timeView;
        private LinearLayout unreadContainer;
        private View bottomDivider;
        private CircularImageView avatarView;
        private FrameLayout frameContainer;
        private ProgressBar progressBar;


        /**
         * helper and both typefaces are adapter fields that each new holder overwrites.
         * onBindViewHolder uses helper, so it relies on at least one holder having been created
         * first.
         */
        public ChatViewHolder(View itemView) {
            super(itemView);

            helper = new GeneralHelper(itemView.getContext());
            regularTypeface = helper.loadFont(AppConstants.robotoRegularFont);
            boldTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);

            nameView = itemView.findViewById(R.id.tvChatName);
            messageView = itemView.findViewById(R.id.tvChatMessage);
            unreadView = itemView.findViewById(R.id.tvGroupNotification);
            timeView = itemView.findViewById(R.id.tvChatTime);
            unreadContainer = itemView.findViewById(R.id.linearUnreadCount);
            bottomDivider = itemView.findViewById(R.id.viewBottom);
            avatarView = itemView.findViewById(R.id.ivGroupImage);
            frameContainer = itemView.findViewById(R.id.frameContainer);
            progressBar = itemView.findViewById(R.id.progressBar);


            // The loader layout is bound through this same holder class and may lack these views,
            // so each one is null-checked before use.
            if (nameView != null) {
                nameView.setTypeface(regularTypeface);
            }
            if (messageView != null) {
                messageView.setTypeface(regularTypeface);
            }
            if (unreadView != null) {
                unreadView.setTypeface(regularTypeface);
            }
            if (timeView != null) {
                timeView.setTypeface(regularTypeface);
            }

        }
    }


    private Typeface regularTypeface;
    private Typeface boldTypeface;
    private GeneralHelper helper;
    public boolean loading = false;

    public ChatListAdapter(Context mContext,List<com.torritra.reponsemodels.List>  chats)
    {
       this.context = mContext;
       this.chats = chats;
    }
    @Override
    public int getItemCount() {
        return chats.size();
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder,  int position) {
       try
       {
           final int pos = position;
           // The footer row is the empty entry from addLoadingFooter. It must take the loading
           // branch, because the item branch reads its chat.
           switch (getItemViewType(position)) {


               case VIEW_TYPE_LOADING:
                   holder.progressBar.setVisibility(View.VISIBLE);
                   ((ProgressBar) holder.progressBar).getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), android.graphics.PorterDuff.Mode.SRC_IN);
                   break;

               case VIEW_TYPE_ITEM:
                   com.torritra.reponsemodels.List chatModal = chats.get(position);

                   String name = "";
                   String designation = "";
                   String organisation = "";
                   String profileImg = "";
                   String profileImgOriginal = "";
                   String targetId = "";
                   String first_name = "";
                   String last_name = "";
                   if (chatModal.getChat() != null) {
                       if (chatModal.getChat().getParticipants() != null) {
                           // Only the first participant is shown. An empty participant list throws
                           // here, the catch below takes it, and the rest of the row is not bound.
                           Participant participantsDetails = chatModal.getChat().getParticipants().get(0);

                           if (participantsDetails.getId() != null) {
                               targetId = participantsDetails.getId();
                           } else {
                               targetId = "";
                           }
                           // Name rules: "First Last" when both parts are set, the first name
                           // alone when the last name is null, and empty when the first name is
                           // null. first_name and last_name stay "" for any missing part.
                           if (participantsDetails.getFirstName() != null && participantsDetails.getLastName() != null) {

                               holder.nameView.setText(participantsDetails.getFirstName() + " " + participantsDetails.getLastName());
                               first_name = participantsDetails.getFirstName();
                               last_name = participantsDetails.getLastName();

                           } else {
                               if (participantsDetails.getFirstName() != null) {
                                   holder.nameView.setText(participantsDetails.getFirstName());
                                   first_name = participantsDetails.getFirstName();
                               } else {
                                   holder.nameView.setText("");
                               }
                           }
                           // name is read back from the view, so the extras carry exactly the text
                           // shown.
                           name = holder.nameView.getText().toString();
                           holder.avatarView.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                           holder.avatarView.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

                           // Fallback avatar built from the first letter of the name
                           String finalImage;
                           // The letter avatar is used only when the trimmed name starts with a
                           // character containsLetter accepts. A name like " 9x" gets the generic
                           // image.
                           if (!name.trim().equals("") && GeneralHelper.containsLetter(name.trim().charAt(0) + "")) {
                               finalImage = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
                           } else {
                               finalImage = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                           }

                           String finalThumb = "";
                           String finalOriginal = "";
                           // URLs are built only from non-empty file names. A thumb of "a.jpg"
                           // gives baseImageUrl + "profile/thumb/a.jpg", and the original gives
                           // baseImageUrl + "profile/a.jpg".
                           if (participantsDetails.getProfilePictures() != null && participantsDetails.getProfilePictures().getThumb() != null) {
                               if (!participantsDetails.getProfilePictures().getThumb().equals("")) {
                                   profileImg = participantsDetails.getProfilePictures().getThumb();
                                   finalThumb = ApiClient.baseImageUrl + "profile/thumb/" + participantsDetails.getProfilePictures().getThumb();

                               }
                           }
                           if (participantsDetails.getProfilePictures() != null && participantsDetails.getProfilePictures().getOrignal() != null) {
                               if (!participantsDetails.getProfilePictures().getOrignal().equals("")) {
                                   profileImgOriginal = participantsDetails.getProfilePictures().getOrignal();
                                   finalOriginal = ApiClient.baseImageUrl + "profile/" + participantsDetails.getProfilePictures().getOrignal();

                               }
                           }

                           if (!finalImage.isEmpty()) {
                               // Visibility is set again here because a recycled row may have been
                               // made INVISIBLE below.
                               holder.avatarView.setVisibility(View.VISIBLE);
                               if (!finalThumb.isEmpty()) {
                                   RequestBuilder<Bitmap> thumbnailRequest = Glide.with(context).asBitmap()
                                           .load(finalImage);
                                   Glide.with(context).asBitmap()
                                           .load(finalThumb)
                                           .thumbnail(thumbnailRequest)
                                           .into(holder.avatarView);

                               } else {
                                   RequestBuilder<Bitmap> thumbnailRequest = Glide.with(context).asBitmap()
                                           .load(finalImage);
                                   Glide.with(context).asBitmap()
                                           .load(finalImage)
                                           .thumbnail(thumbnailRequest)
                                           .into(holder.avatarView);

                               }
                           } else {
                               if (!finalThumb.isEmpty()) {
                                   holder.avatarView.setVisibility(View.VISIBLE);

                                   Glide.with(context).asBitmap().load(finalThumb).into(holder.avatarView);
                               } else {
                                   if (finalImage.isEmpty()) {
                                       // Reached only when both finalImage and finalThumb are
                                       // empty.
                                       holder.avatarView.setVisibility(View.INVISIBLE);
                                   }
                               }
                           }
                       }

                       if(chatModal.getChat().getMessage()!=null)
                       {
                           holder.messageView.setText(chatModal.getChat().getMessage());
                       }
                       else {
                           holder.messageView.setText("");
                       }

                       if (chatModal.getLastMessageAt() != null) {

                           String strGmtDate = chatModal.getLastMessageAt();

                           // lastMessageAt must be a numeric string. A non-numeric value throws
                           // NumberFormatException, which the catch below takes. Every "am"/"pm"
                           // in the label is uppercased, so "10:05 am" becomes "10:05 AM".
                           long dateTime = Long.parseLong(strGmtDate);
                           holder.timeView.setText(helper.getRelativeDateLabel(dateTime).replace("am", "AM").replace("pm", "PM"));

                       } else {
                           holder.timeView.setText("");
                       }

                       // An unread value of "" or "0" hides the badge. Any other string is shown
                       // as-is.
                       if (chatModal.getUnRead().equalsIgnoreCase("") || chatModal.getUnRead() == null || chatModal.getUnRead().equalsIgnoreCase("0")) {
                           holder.unreadContainer.setVisibility(View.GONE);
                           holder.unreadView.setVisibility(View.GONE);

                       } else {
                           holder.unreadView.setText(chatModal.getUnRead());
                           holder.unreadView.setVisibility(View.VISIBLE);
                           holder.unreadContainer.setVisibility(View.VISIBLE);
                       }
                       ((GradientDrawable) holder.unreadView.getBackground()).setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                       // The divider is hidden only on the last entry of the list. While a footer
                       // is present the footer is last, so the final real chat keeps its divider.
                       if (pos == chats.size() - 1) {
                           holder.bottomDivider.setVisibility(View.GONE);
                       } else {
                           holder.bottomDivider.setVisibility(View.VISIBLE);
                       }

                       // These are final copies so the anonymous click listener can read them.
                       final String finalName = name;
                       final String finalDesignation = designation;
                       final String finalOrganisation = organisation;
                       final String finalProfileImg = profileImg;
                       final String finalProfileImgOriginal = profileImgOriginal;
                       final String finalTargetId = targetId;
                       final String finalfirst_name = first_name;
                       final String finalLast_name = last_name;

                       holder.frameContainer.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View view) {
                               // Setting unread to "0" and rebinding hides this row's badge before
                               // the chat screen opens.
                               if (!chats.get(position).getUnRead().equalsIgnoreCase("") && chats.get(position).getUnRead() != null) {
                                   chats.get(position).setUnRead("0");
                                   notifyItemChanged(position);
                               }
                               Intent singleChatActivityIntent = new Intent(context, SingleUserChatActivity.class);
                               singleChatActivityIntent.putExtra("cameFrom", "chatList");
                               singleChatActivityIntent.putExtra("name", finalName);
                               singleChatActivityIntent.putExtra("firstname", finalfirst_name);
                               singleChatActivityIntent.putExtra("lastname", finalLast_name);
                               singleChatActivityIntent.putExtra("designation", finalDesignation);
                               singleChatActivityIntent.putExtra("organisation", finalOrganisation);
                               singleChatActivityIntent.putExtra("profileImg", finalProfileImg);
                               singleChatActivityIntent.putExtra("profileImgOriginal", finalProfileImgOriginal);
                               // "position" is the index at bind time. It still points to this
                               // chat only while no rows above it have been inserted or removed
                               // without a rebind.
                               singleChatActivityIntent.putExtra("position", pos);
                               singleChatActivityIntent.putExtra("targetId", finalTargetId);
                               singleChatActivityIntent.putExtra("is_blocked", chats.get(position).getIs_blocked());
                               // This listener is only attached when getChat() was non-null at
                               // bind time.
                               singleChatActivityIntent.putExtra("chat_id", chats.get(position).getChat().getId());
                               context.startActivity(singleChatActivityIntent);
                           }
                       });
                   }
                   break;
           }
       }
       catch (Exception e)
       {
           // Any failure while binding is only printed, so the row can be left partly bound.
           System.out.println("Something with chat adapter exception -- " + e.toString());
       }
    }

    // The last row is a loading footer while more chats are being fetched
    @Override
    public int getItemViewType(int position) {
        // Only the last position, and only while loading is true, is the footer.
        return (position == chats.size() - 1 && loading) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public ChatViewHolder onCreateViewHolder( ViewGroup viewGroup, int itemType) {
        final RecyclerView.ViewHolder viewHolder;
        View itemView;

        switch (itemType) {


            case VIEW_TYPE_ITEM:
                // Inflating with a null parent drops the layout params of the layout's root.
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_chat_single_row, null);
                viewHolder = new ChatViewHolder(itemView);
                break;
            case VIEW_TYPE_LOADING:
                itemView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, viewGroup, false);
                viewHolder = new ChatViewHolder(itemView);
                break;
            default:
                viewHolder = null;
                break;
        }
        return (ChatViewHolder) viewHolder;
    }

    /**
     * Adds an empty placeholder entry. Call removeLoadingFooter before appending the next page, or
     * the placeholder stays in the data.
     */
    public void  addLoadingFooter() {
        loading = true;
        chats.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(chats.size() - 1);
    }

    /**
     * Removes the last entry whatever it is, so call it only after addLoadingFooter. An empty list
     * (pos -1) is skipped.
     */
    public void removeLoadingFooter() {
        loading = false;
        int pos = chats.size() - 1;
        if (pos != -1) {
            if (chats.get(pos) != null) {
                chats.remove(pos);
                notifyItemRemoved(pos);
            }
        }
    }
}
