/*
 * Base RecyclerView adapter that inflates one layout for every row and leaves holder creation and
 * binding to subclasses. onCreateViewHolder inflates layoutId and passes the view to
 * setViewHolder, and onBindViewHolder hands the holder, position and list item to onBindItem. An
 * optional item click listener set through onItemClick is attached on each bind.
 */
package com.zenreria.app.shgzzproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用列表适配器：显示调用者的列表对象，调用者原地刷新后 notifyDataSetChanged
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so callers change this list in place and then call notifyDataSetChanged.
     */
    private List<T> dataList;
    private int layoutId;
    private Context context;
    private CommonViewHolder.OnItemClickListener onItemClickListener;

    public CommonAdapter(List<T> dataList, int layoutId, Context context) {
        this.dataList = dataList;
        this.layoutId = layoutId;
        this.context = context;
    }

    public abstract CommonViewHolder setViewHolder(View itemView, int viewType);

    public abstract void onBindItem(RecyclerView.ViewHolder holder, int position, T item);

    public void onItemClick(CommonViewHolder.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false applies the parent's layout params
        // without adding the view yet.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return setViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        onBindItem(holder, position, dataList.get(position));
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so it stays correct after items
                    // shift without a rebind.
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
