/*
 * Adapter that shows one row per JSON object in a JSONArray, each with a teacher name, a count and
 * a time value, and reports row taps to an OnItemClickListener.
 */
package com.fenlelia.icenterteacher.view.cloudTrain.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.utils.JSONUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudDaFenZiRcAdapter extends RecyclerView.Adapter<CloudDaFenZiRcAdapter.ItemViewHolder> {

    private Context mContext;
    private OnItemClickListener itemListener;
    /**
     * Source of the rows; null means an empty list, since getItemCount then returns 0.
     */
    private JSONArray infoJsa;

    public CloudDaFenZiRcAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the whole array, held by reference, and redraws every row.
     */
    public void setData(JSONArray infoJsa){
        this.infoJsa=infoJsa;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CloudDaFenZiRcAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cloud_dafenzi, parent, false);
        // The listener is handed to the holder at creation, so setOnItemClickListener must be
        // called before rows are created for it to reach them.
        return new CloudDaFenZiRcAdapter.ItemViewHolder(view, itemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CloudDaFenZiRcAdapter.ItemViewHolder holder, int position) {

        // If reading the object throws JSONException, the stack trace is printed and the row keeps
        // whatever texts a recycled holder already showed.
        try {
            JSONObject jo = infoJsa.getJSONObject(position);

            String name= JSONUtils.getString(jo, "teacher_name");
            String count= JSONUtils.getString(jo, "counts");
            int time= JSONUtils.getInt(jo, "suntime");

            holder.name.setText(name);
            holder.count.setText(count);
            // suntime is read as an int and shown followed by a fixed suffix, e.g. 30 becomes "30"
            // plus that suffix.
            holder.time.setText(time+"分钟");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return infoJsa != null ? infoJsa.length() : 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private OnItemClickListener itemListener;
        private TextView name,count,time;

        public ItemViewHolder(@NonNull View itemView, OnItemClickListener itemListener) {
            super(itemView);

            this.itemListener = itemListener;
            itemView.setOnClickListener(this);

            name=itemView.findViewById(R.id.name);
            time=itemView.findViewById(R.id.time);
            count=itemView.findViewById(R.id.count);

        }

        @Override
        public void onClick(View v) {
            // Reports the tapped view and the holder's current adapter position.
            itemListener.onItemClick(v, getPosition());
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
