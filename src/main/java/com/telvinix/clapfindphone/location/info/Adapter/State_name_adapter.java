/*
 * Lists state names and, on a tap, opens the District_name screen for the tapped state. The state
 * string goes in the "State_name" extra. EUGeneralHelper.Show_Inter_Back, a static flag also set
 * by the taluka list, is set to true just before the launch.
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

import com.telvinix.clapfindphone.location.info.District_name;
import com.telvinix.clapfindphone.location.info.R;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralHelper;

import java.util.ArrayList;

public class State_name_adapter extends RecyclerView.Adapter<State_name_adapter.ViewHolder> {

    private Context context;
    /**
     * Single list: row i both shows and opens strte_name[i].
     */
    private ArrayList<String> strte_name;

    public State_name_adapter(Context context, ArrayList<String> strte_name) {
        this.context = context;
        this.strte_name = strte_name;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.state_name_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_state_name.setText(String.valueOf(strte_name.get(position)));
    }

    @Override
    public int getItemCount() {
        return strte_name.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_state_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            tv_state_name = itemView.findViewById(R.id.tv_state_name);
        }

        @Override
        public void onClick(View v) {
            int pos = getAdapterPosition();
            // The static flag is set before startActivity, so it already holds true when the next
            // screen starts.
            EUGeneralHelper.Show_Inter_Back=true;
            Intent intent = new Intent(context, District_name.class);
            intent.putExtra("State_name", strte_name.get(pos));
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity,
            // such as an application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
