/*
 * Binds a list of MyListItemsHome entries to rows inflated from home_list, putting each item's
 * text into the tv_1 TextView. Taps are reported as adapter positions through OnItemClickListener.
 * The listener is passed into each view holder when that holder is created, so it must be set
 * before rows are first laid out.
 */
package com.brivevex.boukhatir.HomeCode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevex.boukhatir.R;

import java.util.ArrayList;

public class PlayListAdapter extends RecyclerView.Adapter<PlayListAdapter.ListViewHolder> {

    /**
     * Passed into each ListViewHolder when it is created; replacing it later does not affect
     * holders that already exist, and holders made while it was null ignore clicks.
     */
    private OnItemClickListener mListener;
    private ArrayList<MyListItemsHome> mMyListItemHomes;

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    public static class ListViewHolder extends RecyclerView.ViewHolder{
        public TextView mTextView1;

        public ListViewHolder(@NonNull View itemView, final OnItemClickListener listener) {
            super(itemView);
            mTextView1 = itemView.findViewById(R.id.tv_1);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        // The position is read at click time rather than bind time, so it stays
                        // correct after the holder is reused for another row; NO_POSITION, which
                        // occurs while an item is being removed or a data change is waiting for
                        // layout, is skipped.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION){
                            listener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }

    public PlayListAdapter (ArrayList<MyListItemsHome>myListItemHomes){
        mMyListItemHomes = myListItemHomes;
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list, parent, false);
        return new ListViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        MyListItemsHome currentItem = mMyListItemHomes.get(position);

        holder.mTextView1.setText(currentItem.getText1());
    }

    @Override
    public int getItemCount() {
        return mMyListItemHomes.size();
    }
}
