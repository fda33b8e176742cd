/*
 * Generic RecyclerView adapter over one item layout: it inflates rows, hands each row's data to
 * the subclass's bindConvert and forwards row taps to a single ItemClickListener. It keeps the
 * caller's list by reference, so a caller that edits that list and calls notifyDataSetChanged sees
 * the change. It also passes each bind whether the RecyclerView is currently scrolling.
 */
package com.welritra.waviot.android.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用列表适配器：一种条目布局，子类在 bindConvert 里填充条目
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected List<T> realDatas;
    protected final int mItemLayoutId;
    protected boolean isScrolling;
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }

    public BaseRecyclerAdapter(RecyclerView v, List<T> datas, int itemLayoutId) {
        // Held, not copied; null is allowed and counts as zero items.
        realDatas = datas;
        mItemLayoutId = itemLayoutId;
        v.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // True while dragging or settling, false once the list is idle.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    /**
     * @param isScrolling 列表是否正在滚动
     */
    public abstract void bindConvert(RecyclerViewHolder holder, int position, T item, boolean isScrolling);

    public void setOnItemClickListener(ItemClickListener l) {
        listener = l;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mItemLayoutId, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, int position) {
        bindConvert(holder, position, realDatas.get(position), isScrolling);
        // A new listener on each bind; it reads the holder's adapter position at tap time, so a
        // row moved since binding reports its new index, and a row being removed (NO_POSITION) is
        // ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return realDatas == null ? 0 : realDatas.size();
    }
}
