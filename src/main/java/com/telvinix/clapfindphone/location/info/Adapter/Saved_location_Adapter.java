/*
 * Lists saved locations from five parallel lists (address, date, id, latitude, longitude) read by
 * the same index, each row showing every field but the id. A tap passes the row's id as a string
 * to a Saved_Location_Click listener. When the row's shown address reads "null", the tap shows a
 * short toast instead and the listener is not called. The row count follows the address list, so
 * the other lists need at least as many entries.
 */
package com.telvinix.clapfindphone.location.info.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinix.clapfindphone.location.info.R;
import com.telvinix.clapfindphone.location.info.interfaces.Saved_Location_Click;

import java.util.ArrayList;

public class Saved_location_Adapter extends RecyclerView.Adapter<Saved_location_Adapter.ViewHolder> {
    private Context context;
    /**
     * Raw ArrayLists accept any element type; values reach the views through String.valueOf, and
     * the id reaches the listener through toString at click time.
     */
    private ArrayList address, date, id, latitude, longitude;
    Saved_Location_Click saved_location_click;

    public Saved_location_Adapter(Context context, ArrayList address, ArrayList date, ArrayList id, ArrayList latitude, ArrayList longitude, Saved_Location_Click saved_location_click) {
        this.context = context;
        this.address = address;
        this.date = date;
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.saved_location_click = saved_location_click;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.saved_location_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // String.valueOf renders a null address as the text "null", which the click check below
        // relies on to spot an incomplete entry.
        holder.tv_address.setText(String.valueOf(address.get(position)));
        holder.tv_date.setText(String.valueOf(date.get(position)));
        holder.tv_latitude.setText(String.valueOf(latitude.get(position)));
        holder.tv_longitude.setText(String.valueOf(longitude.get(position)));

    }

    @Override
    public int getItemCount() {
        return address.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_address, tv_date, tv_longitude, tv_latitude;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_longitude = itemView.findViewById(R.id.tv_longitude);
            tv_latitude = itemView.findViewById(R.id.tv_latitude);
        }

        @Override
        public void onClick(View v) {
            int pos = getAdapterPosition();
            // The check reads the shown text rather than the list and ignores case, so both a null
            // entry and a stored "null" or "NULL" string block the click.
            if (tv_address.getText().toString().equalsIgnoreCase("null")) {
                Toast.makeText(context, "Location Not Saved Properly..!!", Toast.LENGTH_SHORT).show();
            } else {

                // toString is called on the id entry, so a row's id must be non-null for the click
                // to reach the listener, even when other fields are missing.
                saved_location_click.Save_Location(id.get(pos).toString());


            }

        }
    }
}
