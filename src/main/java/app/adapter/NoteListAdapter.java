/*
 * Binds a list of notes into a RecyclerView. Each item's note type picks which sections of one
 * shared row view are visible: session, speaker, personal, attendee, or none. An optional trailing
 * empty item shows a progress spinner. onBindViewHolder routes through bindNote, which toggles the
 * sections and calls the matching bind method, and each bind method wires the row's menu icon to
 * showNoteMenu. That popup offers edit, handled inline through the helper's take-note dialog, and
 * delete, handed to MenuDeleteListener. The items list is shared and changed in place by
 * addBottomLoader, removeBottomLoader and the expand-state listener.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.listener.QuadIndexedCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.recycler_expandable_text.ExpandableTextView;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Speaker;

import java.util.List;
import java.util.TimeZone;

public class NoteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Set by addBottomLoader and cleared by removeBottomLoader; while true, getItemViewType treats
   * the last position as the loader row.
   */
  public boolean hasLoader = false;
  Activity activity;
  Context context;

  /**
   * The caller's list is stored by reference, so the loader and expand-state changes made here
   * show up in it, and changes the caller makes need their own notify calls.
   */
  private List<com.torritra.reponsemodels.List> items;

  /**
   * Used by DeleteConfirmListener to send the add_note request.
   */
  ApiRequestManager apiManager;

  /**
   * Also reached by MenuDeleteListener, DeleteConfirmListener and AddNoteCallback for toasts,
   * dialogs and error handling.
   */
  public GeneralHelper helper;

  /**
   * Receives onQuadIndexed from AddNoteCallback after a successful reply.
   */
  QuadIndexedCallback listener;

  public NoteListAdapter(
      Activity activity,
      Context context,
      RecyclerView recyclerView,
      QuadIndexedCallback indexedCallback,
      List<com.torritra.reponsemodels.List> lists,
      LinearLayoutManager gridLayoutManager) {

    this.activity = activity;
    this.context = context;
    this.items = lists;
    this.listener = indexedCallback;

    // The helper and request manager are built once here and reused by every row and popup.
    helper = new GeneralHelper(context);
    apiManager = ApiRequestManager.getInstance(this.context);

    BodyParameterClass bpc = new BodyParameterClass(helper);
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty.
    return items == null ? 0 : items.size();
  }

  /**
   * Method for toolbar popup menu.
   */
  public void showNoteMenu(
      View view,
      ViewHolder holder,
      int position,
      String targetId,
      String noteType,
      String sessionName) {

    // Builds a focusable popup with a transparent background so outside touches can dismiss it,
    // then places it relative to the row's menu icon depending on how far down the window the icon
    // sits.
    final PopupWindow popup = new PopupWindow(view.getContext());
    LayoutInflater layoutInflater =
        (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    View layout = layoutInflater.inflate(R.layout.layout_popup_menu_notelist, null);
    popup.setFocusable(true);
    popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    popup.setOutsideTouchable(true);
    popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    popup.setContentView(layout);

    int drawableY = 0;

    int[] location = new int[2];
    // The window-relative y of the icon's top edge decides whether a normal drop-down would reach
    // too low.
    holder.menuIcon.getLocationInWindow(location);
    drawableY = location[1];

    System.out.println("Position Y:" + drawableY);

    DisplayMetrics dims = context.getResources().getDisplayMetrics();
    boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
    double height;
    // The threshold is five sixths of the screen height on tablets and 2.2/3 on phones; for
    // example, a 1920-pixel-tall phone gives 1920 * 2.2 / 3 = 1408.
    if (isTablet) {
      height = dims.heightPixels * 2.5 / 3;
    } else {
      height = dims.heightPixels * 2.2 / 3;
    }
    int h = (int) height;

    System.out.println("Height:" + h);

    int x = 0;
    int y = holder.menuIcon.getHeight() - 20;

    // Only logged; it plays no part in placement.
    int menu = popup.getContentView().getMeasuredHeight();
    System.out.println("Menu:" + menu);
    int total = drawableY + holder.menuIcon.getHeight();

    // For example, an icon at y 1500 with height 60 gives 1560, past 1408, so the popup is pulled
    // up a fixed 300 pixels on phones or 175 on tablets to open upward. Otherwise it is pulled up
    // by the icon height minus 20, overlapping the icon slightly.
    if (total > h) {
      int movePixels = 175;
      if (!isTablet) movePixels = 300;
      popup.showAsDropDown(holder.menuIcon, x, -movePixels);
      System.out.println("Open Top");
    } else {
      popup.showAsDropDown(holder.menuIcon, x, -y);
      System.out.println("Open Bottom");
    }

    // The window container is the content's parent, or its grandparent on API levels above 22
    // because the content sits one view deeper there.
    View container = (View) popup.getContentView().getParent();
    if (android.os.Build.VERSION.SDK_INT > 22)
      container = (View) popup.getContentView().getParent().getParent();

    // Adds a 30 percent dim behind the popup; this must follow showAsDropDown, since the container
    // and its window layout params exist only once the popup is shown.
    WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
    WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
    p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    p.dimAmount = 0.3f;
    wm.updateViewLayout(container, p);

    // Both ids must exist in layout_popup_menu_notelist, or the setOnClickListener calls below
    // throw.
    LinearLayout menuEdit = popup.getContentView().findViewById(R.id.menuEdit);
    LinearLayout menuDelete = popup.getContentView().findViewById(R.id.menuDelete);

    menuEdit.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // opens the edit dialog, where user can edit the note data
            popup.dismiss();

            if (NetworkUtils.isNetworkAvailable(context)) {

              // Edit builds the same body as delete, keyed by target for ATTENDEE and noted_id
              // otherwise, plus the current note text taken from items at the position captured
              // when the row was bound.
              BodyParameterClass bpc = new BodyParameterClass(helper);
              bpc.note_type = noteType;
              if (noteType.equalsIgnoreCase("ATTENDEE")) bpc.target = targetId;
              else bpc.noted_id = targetId;
              bpc.note = items.get(position).getNotes();

              // Attendee rows pass the first name and speaker rows the speaker name as the session
              // name here; the other rows pass an empty string.
              helper.showTakeNoteDialog(
                  activity, context.getApplicationContext(), bpc, position, sessionName);

            } else {
              ViewGroup group1 =
                  (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
              helper.showToast(group1, "No internet connection");
            }
          }
        });

    // Delete is delegated so the popup, ids and position travel with MenuDeleteListener into the
    // confirm and response callbacks.
    menuDelete.setOnClickListener(
        new MenuDeleteListener(this, popup, noteType, targetId, position));
  }

  /**
   * Fills the session section from the item's agenda and does nothing when the item or its agenda
   * is null.
   */
  public void bindAgendaNote(final ViewHolder holder, final int position) {

    if (items.get(position) != null && items.get(position).getAgenda() != null) {

      if (items.get(position).getAgenda().getName() != null) {
        holder.sessionTitle.setVisibility(View.VISIBLE);
        // The trimmed agenda name is parsed as HTML, so markup in it is rendered rather than shown
        // literally.
        holder.sessionTitle.setText(
            Html.fromHtml(items.get(position).getAgenda().getName().trim()));
      } else {
        holder.sessionTitle.setText("");
        holder.sessionTitle.setVisibility(View.GONE);
      }

      String fromTime = "";
      String toTime = "";
      String date = "";

      if (items.get(position).getAgenda().getStartTimeMilli() != null)
        fromTime =
            helper.formatTime12Hour(items.get(position).getAgenda().getStartTimeMilli().trim());
      if (items.get(position).getAgenda().getEndTimeMilli() != null)
        toTime = helper.formatTime12Hour(items.get(position).getAgenda().getEndTimeMilli().trim());

      // The date comes only from the start time, formatted in the timezone stored under
      // AppConstants.timezoneName, and ends with a comma and space.
      if (items.get(position).getAgenda().getStartTimeMilli() != null) {
        date =
            helper.formatDateShortMonth(
                    "" + items.get(position).getAgenda().getStartTimeMilli(),
                    helper.getStringPref(AppConstants.timezoneName))
                + ", ";
      }

      // Both times give "date, FROM - TO" and only a start gives "date, FROM". Only an end gives
      // just "TO" with no date, since the date stays empty without a start. Neither gives empty
      // text. Times are upper-cased, so a formatted "10:00 am" shows as "10:00 AM".
      if (!fromTime.equalsIgnoreCase("") && !toTime.equalsIgnoreCase("")) {
        holder.sessionTime.setText(
            date + fromTime.toUpperCase() + " - " + toTime.toUpperCase());
      } else {
        if (fromTime.equalsIgnoreCase("")) {

          if (!toTime.equalsIgnoreCase(""))
            holder.sessionTime.setText(date + toTime.toUpperCase());
          else holder.sessionTime.setText("");
        } else {
          holder.sessionTime.setText(date + fromTime.toUpperCase());
        }
      }

      holder.sessionLayout.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {

              // Opens the session detail screen with the agenda object; FLAG_ACTIVITY_NEW_TASK
              // lets startActivity work when context is not an Activity.
              Intent intent = new Intent(context, ScheduleInfoActivity.class);
              intent.putExtra("agendaData", items.get(position).getAgenda());
              intent.putExtra("position", position);
              intent.putExtra("cameFrom", "NoteListFragmentAdapter");
              intent.putExtra("show_toolbar_icon", false);
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              context.startActivity(intent);
            }
          });

      holder.menuIcon.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {

              // The menu only opens for a non-empty agenda id, which becomes noted_id in the edit
              // and delete bodies because the type is not ATTENDEE.
              if (items.get(position).getAgenda().getId() != null
                  && !items.get(position).getAgenda().getId().isEmpty()) {

                // opens toolbar popup menu
                showNoteMenu(
                    view,
                    holder,
                    position,
                    items.get(position).getAgenda().getId(),
                    items.get(position).getNoteType(),
                    "");
              }
            }
          });
    }
  }

  @Override
  public int getItemViewType(int position) {

    // Position 0 is always a note row, even with the loader present; only the last position with
    // hasLoader set is type 1. For example, five entries whose last is the loader give types 0, 0,
    // 0, 0, 1.
    int type = 0;
    if (position == 0) type = 0;
    else if (position == items.size() - 1 && hasLoader) type = 1;

    return type;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    ViewHolder viewHolder = null;

    // Only types 0 and 1 come from getItemViewType; any other value would leave viewHolder null.
    switch (viewType) {
      case 0:
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_notes, null);
        viewHolder = new ViewHolder(v);
        break;
      case 1:
        // The loader row uses the same ViewHolder class, so fields whose ids its layout lacks stay
        // null, and bindNote's type 1 case touches only progressBar.
        View bottomLoader =
            LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
        viewHolder = new ViewHolder(bottomLoader);
        break;
    }

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
    ViewHolder holder = (ViewHolder) viewHolder;

    bindNote(holder, position);
  }

  // Binds Attendee data
  public void bindAttendeeNote(final ViewHolder holder, final int position) {

    // Every value starts empty, so without a target the profile click still sends empty extras and
    // the menu stays closed because targetId is empty.
    String name = "";
    String designation = "";
    String organization = "";
    String profileImageUrl = "";
    String thumbImageUrl = "";
    String placeTProfileImage = "";
    String targetId = "";
    String firstName = "";

    if (items.get(position).getTarget() != null) {

      if (items.get(position).getTarget().getProfilePictures() != null
          && items.get(position).getTarget().getProfilePictures().getThumb() != null
          && !items.get(position).getTarget().getProfilePictures().getThumb().equals("")) {
        // The thumbnail and full image URLs are ApiClient.baseImageUrl plus "profile/thumb/" or
        // "profile/" and the file name; a null or blank file name leaves the URL empty.
        thumbImageUrl =
            ApiClient.baseImageUrl
                + "profile/thumb/"
                + items.get(position).getTarget().getProfilePictures().getThumb();
        helper.logDebug("profile_pic", "" + thumbImageUrl);
      }

      if (items.get(position).getTarget().getProfilePictures() != null
          && items.get(position).getTarget().getProfilePictures().getOrignal() != null
          && !items.get(position).getTarget().getProfilePictures().getOrignal().equals("")) {

        profileImageUrl =
            ApiClient.baseImageUrl
                + "profile/"
                + items.get(position).getTarget().getProfilePictures().getOrignal();
        helper.logDebug("profile_pic", "" + thumbImageUrl);
      }

      if (items.get(position).getTarget().getFirstName() != null
          && !items.get(position).getTarget().getFirstName().equals("")) {

        // The name joins the trimmed first and last names with a space; without a first name the
        // displayed text starts with that space, which the trims below ignore when choosing the
        // letter.
        name = items.get(position).getTarget().getFirstName().trim();
        firstName = items.get(position).getTarget().getFirstName().trim();
      }

      if (items.get(position).getTarget().getLastName() != null
          && !items.get(position).getTarget().getLastName().equals(""))
        name = name + " " + items.get(position).getTarget().getLastName().trim();

      if (items.get(position).getTarget().getOrganisationName() != null
          && !items.get(position).getTarget().getOrganisationName().equals("")) {
        holder.company.setVisibility(View.VISIBLE);
        organization = items.get(position).getTarget().getOrganisationName().trim();
        holder.company.setText(items.get(position).getTarget().getOrganisationName().trim());
      } else {
        holder.company.setVisibility(View.GONE);
      }

      if (items.get(position).getTarget().getDesignation() != null
          && !items.get(position).getTarget().getDesignation().equals("")) {
        holder.designation.setVisibility(View.VISIBLE);
        designation = items.get(position).getTarget().getDesignation().trim();

        holder.designation.setText(items.get(position).getTarget().getDesignation().trim());
      } else {
        holder.designation.setVisibility(View.GONE);
      }

      if (items.get(position).getTarget().getId() != null
          && !items.get(position).getTarget().getId().isEmpty())
        targetId = items.get(position).getTarget().getId();

      // The placeholder is a generic image when the trimmed name is empty or starts with a
      // non-letter, and otherwise one keyed on the upper-cased first letter, so "x y" gives "X".
      if (name.trim().equals("") || !GeneralHelper.containsLetter("" + name.trim().charAt(0))) {

        placeTProfileImage =
            GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
      } else {

        String placeTProfileLetter = "" + name.trim().charAt(0);
        placeTProfileImage =
            GeneralHelper.getProfileImageUrl(
                ApiClient.baseImageUrl, "" + placeTProfileLetter.toUpperCase(), true);
      }

      holder.designation.setSingleLine();
      holder.name.setSingleLine();
      // An empty name is hidden as INVISIBLE, so it still takes its space in the row.
      if (!name.equals("")) {
        holder.name.setVisibility(View.VISIBLE);
        holder.name.setText(name);
      } else holder.name.setVisibility(View.INVISIBLE);

      holder.profileImage.setBorderColor(
          context.getResources().getColor(R.color.speaker_agenda_border_color));
      holder.profileImage.setBorderWidth(
          (int) context.getResources().getDimension(R.dimen._1dp));

      // With a placeholder, Glide loads the thumbnail, or the placeholder when there is none, at
      // 150x150 and shows the placeholder as its thumbnail request; the else branch runs only if
      // getProfileImageUrl returned an empty string.
      if (!placeTProfileImage.isEmpty()) {

        holder.profileImage.setVisibility(View.VISIBLE);

        RequestBuilder<Bitmap> builder = null;
        if (!thumbImageUrl.isEmpty())
          builder = Glide.with(context).asBitmap().load(thumbImageUrl);
        else builder = Glide.with(context).asBitmap().load(placeTProfileImage);

        builder
            .apply(new RequestOptions().override(150, 150))
            .thumbnail(Glide.with(context).asBitmap().load(placeTProfileImage))
            .into(holder.profileImage);

      } else {
        if (!thumbImageUrl.isEmpty()) {
          holder.profileImage.setVisibility(View.VISIBLE);
          Glide.with(context)
              .asBitmap()
              .load(thumbImageUrl)
              .apply(new RequestOptions().override(150, 150))
              .into(holder.profileImage);
        } else if (placeTProfileImage.isEmpty() && thumbImageUrl.isEmpty()) {
          holder.profileImage.setVisibility(View.INVISIBLE);
        }
      }
    }

    final String finalName = name;
    final String finalDesignation = designation;
    final String finalOrganization = organization;
    final String finalProfileImageUrl = profileImageUrl;
    final String finalTargetId = targetId;
    // The profile screen receives the values computed above, including the original-size image URL
    // rather than the thumbnail.
    holder.mainLayout.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {

            Intent intent = new Intent(context, AttendeeProfileActivity.class);
            intent.putExtra("cameFrom", "noteList");
            intent.putExtra("name", finalName);
            intent.putExtra("designation", finalDesignation);
            intent.putExtra("organisation", finalOrganization);
            intent.putExtra("profileImg", finalProfileImageUrl);
            intent.putExtra("targetId", finalTargetId);
            intent.putExtra("position", position);
            context.startActivity(intent);
          }
        });

    final String finalTargetId1 = targetId;

    final String finalTargetId2 = targetId;
    final String finalFirstName = firstName;
    // Attendee menus always use note type ATTENDEE, so edit and delete send targetId as target,
    // and they pass the first name as the session name.
    holder.menuIcon.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {

            // opens toolbar popup menu
            if (finalTargetId2 != null && !finalTargetId2.isEmpty())
              showNoteMenu(view, holder, position, finalTargetId1, "ATTENDEE", finalFirstName);
          }
        });

    helper.logDebug(
        "ProfileImage",
        "Profile image = " + thumbImageUrl + " Place holder = " + placeTProfileImage);
  }

  public void bindPersonalNote(final ViewHolder holder, final int position) {

    // Shows "Taken at time, date" from the local creation timestamp, with the date formatted in
    // the device's default timezone; a null item or missing timestamp hides the line.
    if (items.get(position) != null
        && items.get(position).getLocalCreatedAt() != null
        && !items.get(position).getLocalCreatedAt().equalsIgnoreCase("")) {

      String time = helper.formatTime12HourLocal(items.get(position).getLocalCreatedAt().trim());
      String date =
          helper.formatDateShortMonth(
              "" + items.get(position).getLocalCreatedAt(), TimeZone.getDefault().getID());
      holder.takenAt.setVisibility(View.VISIBLE);

      holder.takenAt.setText("Taken at " + time + ", " + date);
    } else {
      holder.takenAt.setVisibility(View.GONE);
    }

    holder.menuIcon.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {

            // The note's own _id becomes noted_id in the menu's edit and delete bodies.
            showNoteMenu(
                view,
                holder,
                position,
                items.get(position).get_id(),
                items.get(position).getNoteType(),
                "");
          }
        });
  }

  public void addBottomLoader() {
    // hasLoader is set before the insert notification, so getItemViewType already reports type 1
    // for the new last item when it binds. Remove the loader before appending real items, because
    // only the last position counts as the loader.
    hasLoader = true;
    items.add(new com.torritra.reponsemodels.List());
    notifyItemInserted(items.size() - 1);
  }

  public void bindSpeakerNote(final ViewHolder holder, final int position) {

    // Speaker rows never show designation or company.
    holder.designation.setVisibility(View.GONE);
    holder.company.setVisibility(View.GONE);

    String placeTProfileImage;
    String imageUrl;

    if (items.get(position).getSpeaker() != null) {

      Speaker speaker = items.get(position).getSpeaker();

      if (speaker.getProfileImg() != null && !speaker.getProfileImg().equals("")) {
        // The speaker image URL embeds the organizer id from preferences and a fixed "/150/"
        // segment; unlike attendee rows, no size override is applied in Glide.
        imageUrl =
            ApiClient.baseImageUrl
                + "speaker/"
                + helper.getStringPref(AppConstants.organizerId)
                + "/150/"
                + speaker.getProfileImg();

      } else {
        imageUrl = "";
      }

      String name = "";

      if (speaker.getName() != null && !speaker.getName().equals("")) {
        name = speaker.getName().trim();
      }

      // Same placeholder rule as for attendees: a generic image unless the trimmed name starts
      // with a letter.
      if (name.trim().equals("") || !GeneralHelper.containsLetter("" + name.trim().charAt(0))) {

        placeTProfileImage =
            GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
      } else {

        String placeTProfileLetter = "" + name.trim().charAt(0);
        placeTProfileImage =
            GeneralHelper.getProfileImageUrl(
                ApiClient.baseImageUrl, "" + placeTProfileLetter.toUpperCase(), true);
      }

      holder.name.setSingleLine();
      if (!name.equals("")) {
        holder.name.setVisibility(View.VISIBLE);
        holder.name.setText(name);
      } else holder.name.setVisibility(View.INVISIBLE);

      holder.profileImage.setBorderColor(
          context.getResources().getColor(R.color.speaker_agenda_border_color));
      holder.profileImage.setBorderWidth(
          (int) context.getResources().getDimension(R.dimen._1dp));
      if (!placeTProfileImage.isEmpty()) {

        holder.profileImage.setVisibility(View.VISIBLE);

        RequestBuilder<Bitmap> builder = null;
        if (!imageUrl.isEmpty())
          builder = Glide.with(context).asBitmap().load(imageUrl);
        else builder = Glide.with(context).asBitmap().load(placeTProfileImage);

        builder
            .thumbnail(Glide.with(context).asBitmap().load(placeTProfileImage))
            .into(holder.profileImage);

      } else {
        if (!imageUrl.isEmpty()) {
          holder.profileImage.setVisibility(View.VISIBLE);
          Glide.with(context)
              .asBitmap()
              .load(imageUrl)
              .into(holder.profileImage);
        } else if (placeTProfileImage.isEmpty() && imageUrl.isEmpty()) {

          holder.profileImage.setVisibility(View.INVISIBLE);
        }
      }

      holder.mainLayout.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {

              Intent intent = new Intent(context, SpeakerProfileActivity.class);
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              intent.putExtra("cameFrom", "NoteListFragmentAdapter");
              // The Speaker object itself is passed to the profile screen.
              intent.putExtra("speaker", speaker);
              intent.putExtra("position", position);
              intent.putExtra("type", "speaker");
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              context.startActivity(intent);
            }
          });

      final String finalName = name;
      holder.menuIcon.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {

              // opens toolbar popup menu
              if (speaker != null && speaker.getId() != null)
                showNoteMenu(
                    view,
                    holder,
                    position,
                    "" + speaker.getId(),
                    items.get(position).getNoteType(),
                    finalName);
            }
          });
    }
  }

  public void removeBottomLoader() {
    // Only a non-null last item is checked, not hasLoader, so this must follow addBottomLoader to
    // remove the spinner rather than a note.
    hasLoader = false;

    if (items != null && items.size() > 0) {
      if (items.get(items.size() - 1) != null) {
        items.remove(items.size() - 1);
        // After removal, items.size() equals the old last index, so 6 items shrink to 5 and
        // position 5 is reported removed.
        notifyItemRemoved(items.size());
      }
    }
  }

  public void bindNote(ViewHolder holder, int position) {

    // Any exception while binding is printed and swallowed, so a failing row is left partly bound
    // instead of crashing the list.
    try {

      int viewType = getItemViewType(position);
      switch (viewType) {
        case 0:
          SparseBooleanArray expandState = new SparseBooleanArray();

          LinearLayout.LayoutParams param =
              new LinearLayout.LayoutParams(
                  RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
          param.setMargins(
              helper.dpToPx(context, 8),
              helper.dpToPx(context, 8),
              helper.dpToPx(context, 8),
              helper.dpToPx(context, 8));

          // Dispatch ignores case. AGENDA, SPEAKER and PERSONAL get their own sections, and any
          // other non-empty type except ATTENDEE hides every section. A null, empty or ATTENDEE
          // type is bound as an attendee.
          if (items.get(position) != null) {

            // If note taken from agenda screen then it will display "SESSION" with its agenda data
            // and shows "Taken at time, date" for generic notes

            if (items.get(position).getNoteType() != null
                && items.get(position).getNoteType().equalsIgnoreCase("AGENDA")) {

              // if note taken from agenda
              holder.noteType.setText("SESSION");
              holder.noteType.setVisibility(View.VISIBLE);
              holder.genericNoteLayout.setVisibility(View.GONE);
              holder.sessionLayout.setVisibility(View.VISIBLE);
              holder.profileLayout.setVisibility(View.GONE);
              holder.profileImage.setVisibility(View.GONE);

              bindAgendaNote(holder, position);

            } else if (items.get(position).getNoteType() != null
                && items.get(position).getNoteType().equalsIgnoreCase("SPEAKER")) {

              // if note taken from speaker profile
              holder.noteType.setText("SPEAKER");
              holder.noteType.setVisibility(View.VISIBLE);
              holder.genericNoteLayout.setVisibility(View.GONE);
              holder.sessionLayout.setVisibility(View.GONE);
              holder.profileLayout.setVisibility(View.VISIBLE);
              holder.profileImage.setVisibility(View.VISIBLE);

              bindSpeakerNote(holder, position);
            } else if (items.get(position).getNoteType() != null
                && items.get(position).getNoteType().equalsIgnoreCase("PERSONAL")) {

              // if its generic note
              holder.noteType.setText("NOTE");
              holder.noteType.setVisibility(View.VISIBLE);
              holder.genericNoteLayout.setVisibility(View.VISIBLE);
              holder.sessionLayout.setVisibility(View.GONE);
              holder.profileLayout.setVisibility(View.GONE);
              holder.profileImage.setVisibility(View.GONE);

              bindPersonalNote(holder, position);
            } else if (items.get(position).getNoteType() != null
                && !items.get(position).getNoteType().equalsIgnoreCase("")
                && !items.get(position).getNoteType().equalsIgnoreCase("ATTENDEE")) {

              // For such types only the notes text below can still appear.
              holder.noteType.setText("");
              holder.noteType.setVisibility(View.GONE);
              holder.genericNoteLayout.setVisibility(View.GONE);
              holder.sessionLayout.setVisibility(View.GONE);
              holder.profileLayout.setVisibility(View.GONE);
              holder.profileImage.setVisibility(View.GONE);

            } else {

              // if note taken from attendee profile

              holder.noteType.setText("ATTENDEE");
              holder.noteType.setVisibility(View.VISIBLE);
              holder.genericNoteLayout.setVisibility(View.GONE);
              holder.sessionLayout.setVisibility(View.GONE);
              holder.profileLayout.setVisibility(View.VISIBLE);
              holder.profileImage.setVisibility(View.VISIBLE);

              bindAttendeeNote(holder, position);
            }

            // Keeps the see more / less state of the expandable notes text in the list item
            holder.notesText.setOnClickListener(
                new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {}
                });
            // The reported state is saved on the item with setShrink so it survives recycling and
            // is applied again through isShrink on the next bind; position is the one captured at
            // bind time.
            holder.notesText.setOnStateChangeListener(
                new ExpandableTextView.ExpandStateListener() {
                  @Override
                  public void onStateChanged(boolean textExpanded) {

                    com.torritra.reponsemodels.List responseInfo = items.get(position);
                    responseInfo.setShrink(textExpanded);
                    items.set(position, responseInfo);
                  }
                });
            // Null or empty notes clear and hide the text view so a recycled row shows no old
            // text.
            if (items.get(position).getNotes() != null && !items.get(position).getNotes().isEmpty()) {
              holder.notesText.setVisibility(View.VISIBLE);
              holder.notesText.setText("" + items.get(position).getNotes());
            } else {
              holder.notesText.setText("");
              holder.notesText.setVisibility(View.GONE);
            }

            // Restores the saved expand state after the text is set.
            holder.notesText.setShrink(items.get(position).isShrink());

          }
          break;

        case 1:
          holder.progressBar.setVisibility(View.VISIBLE);
          // Tints the spinner with the event color preference; Color.parseColor throws on a
          // missing or malformed string, and the catch below absorbs that, leaving the default
          // tint.
          holder.progressBar
              .getIndeterminateDrawable()
              .setColorFilter(
                  Color.parseColor(helper.getStringPref(AppConstants.eventColor)),
                  PorterDuff.Mode.SRC_IN);
          break;
      }
    } catch (Exception e) {
      System.out.println("Something with exception:");
      e.printStackTrace();
    }
  }

  /**
   * Non-static so the constructor can read the adapter's context; one class serves both the note
   * and loader layouts.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    ImageView menuIcon;
    CircularImageView profileImage;
    TextView noteType;
    TextView name;
    TextView company;
    TextView designation;
    TextView takenAt;
    TextView sessionTime;
    TextView sessionTitle;
    ExpandableTextView notesText;
    ProgressBar progressBar;
    RelativeLayout mainLayout;
    LinearLayout profileLayout;
    LinearLayout sessionLayout;
    LinearLayout genericNoteLayout;

    public ViewHolder(View view) {
      super(view);

      FrameLayout frameLayout = view.findViewById(R.id.frmSpeaker);
      profileImage = view.findViewById(R.id.imgProfile);
      menuIcon = view.findViewById(R.id.ivMenu);
      // menuIcon is null-checked since this holder is also built for the loader layout.
      if (menuIcon != null)
        menuIcon.setColorFilter(context.getResources().getColor(R.color.unbookmark));
      noteType = view.findViewById(R.id.tvNoteType);
      name = view.findViewById(R.id.tvName);
      takenAt = view.findViewById(R.id.tvGenericNoteTakenAt);
      sessionTime = view.findViewById(R.id.tvSessionTime);
      sessionTitle = view.findViewById(R.id.tvSessionTitle);
      designation = view.findViewById(R.id.tvDesignation);
      company = view.findViewById(R.id.tvCompany);
      notesText = view.findViewById(R.id.expand_text_view);
      progressBar = view.findViewById(R.id.progressBar);
      mainLayout = view.findViewById(R.id.relMain);
      profileLayout = view.findViewById(R.id.linProfile);
      sessionLayout = view.findViewById(R.id.linSession);
      genericNoteLayout = view.findViewById(R.id.linGenericNote);
    }
  }
}
