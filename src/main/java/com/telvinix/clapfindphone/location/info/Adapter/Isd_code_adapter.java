/*
 * Lists country dialling codes: each Isd_code in the supplied list becomes one isd_code_adapter
 * row showing its country name and prefix. Rows are display-only with no click handling, and the
 * row count is the list size.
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
import com.telvinix.clapfindphone.location.info.codes.Isd_code;

import java.util.List;

public class Isd_code_adapter extends RecyclerView.Adapter<Isd_code_adapter.ViewHolder> {
    private Context context;
    private List<Isd_code> isd_codes;


    public Isd_code_adapter(Context context, List<Isd_code> isd_codes) {
        this.context = context;
        this.isd_codes = isd_codes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.isd_code_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // String.valueOf turns whatever getCountryName and getPrefix return into text for the two
        // views.
        holder.tv_country.setText(String.valueOf(isd_codes.get(position).getCountryName()));
        holder.tv_code.setText(String.valueOf(isd_codes.get(position).getPrefix()));
    }


    @Override
    public int getItemCount() {
        return isd_codes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Both views are looked up once in the holder's constructor and reused on every rebind
         * instead of searched per bind.
         */
        TextView tv_country, tv_code;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_country = itemView.findViewById(R.id.tv_country);
            tv_code = itemView.findViewById(R.id.tv_code);
        }
    }
}
