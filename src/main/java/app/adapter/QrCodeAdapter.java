/*
 * Shows a list of QR code entries, each with a name, ticket name and order number, and opens a
 * detail screen for the tapped entry. `onBindViewHolder` normalises each text field to a trimmed
 * string or empty, hides views whose text is empty, and hides the divider on the last row. A tap
 * serialises the whole item to JSON with Gson and passes it, together with the displayed name, the
 * ticket name and the order number, to `QrCodeActivity`. There is a single view type.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.QrCodeActivity;
import com.torritra.reponsemodels.QrCode;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter to populate the list of QR codes
 */
public class QrCodeAdapter extends RecyclerView.Adapter<QrCodeAdapter.QrCodeViewHolder> {
    private Context context;
    /**
     * The empty default is replaced by the constructor's argument, so a null list passed in makes
     * `getItemCount` throw.
     */
    private List<QrCode> qrCodes = new ArrayList<>();

    /**
     * Constructor of the class
     * @param context activity context
     * @param qrCodes all qr codes
     */
    public QrCodeAdapter(Activity activity, Context context, List<QrCode> qrCodes){
        this.context = context;
        this.qrCodes = qrCodes;
    }

    /**
     * Get total number of item to inflate
     * @return number of items
     */
    @Override
    public int getItemCount() {
        return qrCodes.size();
    }

    /**
     * Bind the data to the views
     * @param myViewHolder view holder
     * @param i current position
     */
    @Override
    public void onBindViewHolder(@NonNull final QrCodeViewHolder myViewHolder, final int i) {
        // The divider is hidden on the last row only, so no separator hangs below the final entry.
        if (i == qrCodes.size() - 1)
            myViewHolder.divider.setVisibility(View.GONE);
        else
            myViewHolder.divider.setVisibility(View.VISIBLE);

        //Check for the data
        if (qrCodes.get(i) != null){
            // Each field becomes its trimmed value when non-null and non-empty, or "" otherwise;
            // later checks test only for empty.
            String firstName = "";
            if (qrCodes.get(i).getFirstName() != null && !qrCodes.get(i).getFirstName().isEmpty())
                firstName = qrCodes.get(i).getFirstName().trim();

            String lastName = "";
            if (qrCodes.get(i).getLastName() != null && !qrCodes.get(i).getLastName().isEmpty())
                lastName = qrCodes.get(i).getLastName().trim();

            String ticketName = "";
            if (qrCodes.get(i).getTicketFormName() != null && !qrCodes.get(i).getTicketFormName().isEmpty())
                ticketName = qrCodes.get(i).getTicketFormName().trim();

            String orderNo = "";
            if (qrCodes.get(i).getOrderNo() != null && !qrCodes.get(i).getOrderNo().isEmpty())
                orderNo = qrCodes.get(i).getOrderNo().trim();

            //Assign the values to the views
            //Name
            myViewHolder.nameText.setVisibility(View.VISIBLE);
            //Check all combinations
            if (!firstName.isEmpty() && !lastName.isEmpty())
                myViewHolder.nameText.setText(firstName + " " + lastName);
            else if (!firstName.isEmpty())
                myViewHolder.nameText.setText(firstName);
            else if (!lastName.isEmpty())
                myViewHolder.nameText.setText(lastName);
            else {
                // With neither name part present, the view is cleared and hidden; it is set
                // visible again at the start of every bind, so recycled rows recover.
                myViewHolder.nameText.setText("");
                myViewHolder.nameText.setVisibility(View.GONE);
            }

            //Ticket
            myViewHolder.ticketText.setVisibility(View.VISIBLE);
            //Check for empty string
            if (!ticketName.isEmpty())
                myViewHolder.ticketText.setText(ticketName);
            else {
                // Same show-then-hide pattern as the name: the ticket view is hidden only when
                // there is no ticket name.
                myViewHolder.ticketText.setText("");
                myViewHolder.ticketText.setVisibility(View.GONE);
            }

            //Order number
            myViewHolder.orderText.setVisibility(View.VISIBLE);
            //Check for empty string
            if (!orderNo.isEmpty())
                myViewHolder.orderText.setText("Order #" + orderNo);
            else {
                // Order numbers are shown with an "Order #" prefix, e.g. "123" becomes "Order
                // #123".
                myViewHolder.orderText.setText("");
                myViewHolder.orderText.setVisibility(View.GONE);
            }

            //Click function
            myViewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Serialise the data
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    // The full item is serialised to JSON so the detail screen receives all of its
                    // fields as a single string extra.
                    String data = gson.toJson(qrCodes.get(i));

                    //Create the intent for opening the page
                    Intent qrIntent = new Intent(context, QrCodeActivity.class);
                    qrIntent.putExtra("qrcode", data);
                    // The name is taken from the bound view, so it matches what the row shows,
                    // including "" when no name was present.
                    qrIntent.putExtra("userName", myViewHolder.nameText.getText().toString().trim());
                    qrIntent.putExtra("ticket", qrCodes.get(i).getTicketFormName());
                    qrIntent.putExtra("orderNumber", qrCodes.get(i).getOrderNo());
                    // `FLAG_ACTIVITY_NEW_TASK` lets `startActivity` work when the stored context
                    // is not an Activity.
                    qrIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(qrIntent);
                }
            });
        }
        else {
            // A null item clears the listener, so a recycled holder does not keep opening the
            // previous entry.
            myViewHolder.rowLayout.setOnClickListener(null);
        }
    }

    /**
     * Creates individual view holders
     * @param viewGroup view group to produce view from
     * @param i view type
     * @return the view holder with layout
     */
    @NonNull
    @Override
    public QrCodeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        QrCodeViewHolder myViewHolder = null;

        // `getItemViewType` is not overridden, so every row arrives here as type 0.
        switch (i) {
            case 0:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.qr_code_item, null);
                myViewHolder = new QrCodeViewHolder(view, 0);
                break;
            default:
        }
        return myViewHolder;
    }

    //ViewHolder class
    public class QrCodeViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, ticketText, orderText;
        LinearLayout rowLayout;
        View divider;

        public QrCodeViewHolder(View view, int viewType){
            super(view);

            //Identify the views
            nameText = view.findViewById(R.id.tvName);
            ticketText = view.findViewById(R.id.tvTicketName);
            orderText = view.findViewById(R.id.tvOrderNum);
            rowLayout = view.findViewById(R.id.linMainQrCodeItem);
            divider = view.findViewById(R.id.divider);

            RelativeLayout mainLayout = view.findViewById(R.id.relMainQrCodeItem);
        }
    }
}
