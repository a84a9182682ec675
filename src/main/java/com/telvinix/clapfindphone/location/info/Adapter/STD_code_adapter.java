/*
 * Shows city names beside their STD codes in std_code_adapter rows, reading two parallel lists by
 * the same index. Rows are display-only, with no click handling.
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

import java.util.ArrayList;

public class STD_code_adapter extends RecyclerView.Adapter<STD_code_adapter.ViewHolder> {
    Context context;
    /**
     * city_name and std_code are parallel lists: index i of each makes up row i.
     */
    ArrayList<String> city_name, std_code;


    public STD_code_adapter(Context context, ArrayList<String> city_name, ArrayList<String> std_code) {
        this.context = context;
        this.city_name = city_name;
        this.std_code = std_code;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A row is inflated only for each new holder; later binds reuse holders, so this runs only
        // as many times as RecyclerView needs views.
        View view = LayoutInflater.from(context).inflate(R.layout.std_code_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // Despite its name, tv_country receives the city name here, and tv_code gets the STD code
        // at the same index.
        holder.tv_country.setText(String.valueOf(city_name.get(position)));
        holder.tv_code.setText(String.valueOf(std_code.get(position)));

    }

    /**
     * The row count follows city_name alone, so std_code needs at least as many entries, or
     * binding a row throws IndexOutOfBoundsException.
     */
    @Override
    public int getItemCount() {
        return city_name.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_country, tv_code;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_country = itemView.findViewById(R.id.tv_country);
            tv_code = itemView.findViewById(R.id.tv_code);
        }
    }
}
