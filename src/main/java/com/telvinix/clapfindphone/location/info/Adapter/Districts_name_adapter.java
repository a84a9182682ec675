/*
 * Shows district names in a RecyclerView, one inflated districts_name_adapter row per string, and
 * reports taps back to the caller. The caller supplies the names, the state they belong to and a
 * Districts_Name_Click listener. Binding fills each row's text. A tap passes the tapped district
 * and the adapter's fixed state name to that listener, so navigation happens in the listener and
 * not here.
 */
package com.telvinix.clapfindphone.location.info.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinix.clapfindphone.location.info.R;
import com.telvinix.clapfindphone.location.info.interfaces.Districts_Name_Click;

import java.util.ArrayList;

public class Districts_name_adapter extends RecyclerView.Adapter<Districts_name_adapter.ViewHolder> {

    private Context context;
    private ArrayList<String> districts_name;
    /**
     * Listener that receives (district, state) on each row tap; it is package-private, unlike the
     * other fields.
     */
    Districts_Name_Click districts_name_click;
    private String state_name;

    public Districts_name_adapter(Context context, ArrayList<String> districts_name, String state_name, Districts_Name_Click districts_name_click) {
        this.context = context;
        this.districts_name = districts_name;
        this.state_name = state_name;
        this.districts_name_click = districts_name_click;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.districts_name_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_districts_name.setText(String.valueOf(districts_name.get(position)));
    }

    @Override
    public int getItemCount() {
        return districts_name.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_districts_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The holder is its own click listener, so one listener serves every row the holder is
            // later rebound to.
            itemView.setOnClickListener(this);
            tv_districts_name = itemView.findViewById(R.id.tv_districts_name);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time rather than stored at bind time, so it matches
            // the row the recycled holder shows now.
            int pos = getAdapterPosition();
            districts_name_click.Districts_CLICK(districts_name.get(pos), state_name);
        }
    }
}
