/*
 * Lists post offices with their pincodes for one state, district and taluka, and reports the
 * tapped office to an Office_Name_Click listener. Two parallel lists are read by the same index,
 * so postOffice_name[i] and pincode[i] make up row i. The three place names stay fixed for the
 * whole adapter and go out with every click, so the listener gets the full path from state down to
 * office.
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
import com.telvinix.clapfindphone.location.info.interfaces.Office_Name_Click;

import java.util.ArrayList;

public class PostOffice_name_Adapter extends RecyclerView.Adapter<PostOffice_name_Adapter.ViewHolder> {
    private Context context;
    /**
     * Parallel to pincode: the same index in both lists describes one office.
     */
    private ArrayList<String> postOffice_name;
    private ArrayList<String> pincode;
    private String state_name, district_Name, taluka_name;

    Office_Name_Click office_name_click;

    public PostOffice_name_Adapter(Context context, ArrayList<String> postOffice_name, ArrayList<String> pincode, String state_name, String district_Name, String taluka_name, Office_Name_Click office_name_click) {
        this.context = context;
        this.postOffice_name = postOffice_name;
        this.pincode = pincode;
        this.state_name = state_name;
        this.district_Name = district_Name;
        this.taluka_name = taluka_name;
        this.office_name_click = office_name_click;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.post_office_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_post_office.setText(String.valueOf(postOffice_name.get(position)));
        holder.tv_pincode.setText(String.valueOf(pincode.get(position)));
    }

    @Override
    public int getItemCount() {
        // The count follows postOffice_name alone, so pincode needs at least as many entries or
        // binding throws IndexOutOfBoundsException.
        return postOffice_name.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_post_office, tv_pincode;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            tv_post_office = itemView.findViewById(R.id.tv_post_office);
            tv_pincode = itemView.findViewById(R.id.tv_pincode);
        }

        @Override
        public void onClick(View v) {
            int pos = getAdapterPosition();
            // Arguments go district, state, taluka, office, unlike the constructor's state-first
            // order; a listener that reads them in another order would swap district and state.
            office_name_click.Office_CLICK(district_Name, state_name, taluka_name, postOffice_name.get(pos));
        }
    }
}
