/*
 * Plain RecyclerView holder for subclasses to extend, plus the click callback that CommonAdapter
 * calls with the row's adapter position.
 */
package com.zenreria.app.shgzzproject.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用列表的 ViewHolder
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    public CommonViewHolder(View itemView) {
        super(itemView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
