/*
 * Lists the talukas of one district and opens the Office_names screen for the tapped one. The
 * state and district names are fixed per adapter and go on unchanged as extras together with the
 * taluka name, so the next screen receives the full state, district and taluka path. Like the
 * state list, it sets EUGeneralHelper.Show_Inter_Back to true before starting the activity.
 */
package com.telvinix.clapfindphone.location.info.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinix.clapfindphone.location.info.Office_names;
import com.telvinix.clapfindphone.location.info.R;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralHelper;

import java.util.ArrayList;

public class Taluka_name_adapter extends RecyclerView.Adapter<Taluka_name_adapter.ViewHolder> {
    private Context context;
    /**
     * Raw list: elements go through String.valueOf both when bound and when sent on click, so any
     * element type shows as text.
     */
    private ArrayList taluka_name;
    private String state_name, districk_name;

    public Taluka_name_adapter(Context context, ArrayList taluka_name, String state_name, String districk_name) {
        this.context = context;
        this.taluka_name = taluka_name;
        this.state_name = state_name;
        this.districk_name = districk_name;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.taluka_name_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_taluka_name.setText(String.valueOf(taluka_name.get(position)));
    }

    @Override
    public int getItemCount() {
        return taluka_name.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_taluka_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            tv_taluka_name = itemView.findViewById(R.id.tv_taluka_name);
        }

        @Override
        public void onClick(View v) {
            int pos = getAdapterPosition();
            EUGeneralHelper.Show_Inter_Back = true;
            Intent intent = new Intent(context, Office_names.class);
            // Extra keys are exact strings; "State_name" is the same key the state list uses for
            // District_name, and the receiving screen must read these spellings to get the values.
            intent.putExtra("districts_name", districk_name);
            intent.putExtra("State_name", state_name);
            intent.putExtra("taluka_name", String.valueOf(taluka_name.get(pos)));
            // NEW_TASK lets a non-Activity context start the screen, as in the state list.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
