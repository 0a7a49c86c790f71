/*
 * Binds a list of ArtistEntity items to RecyclerView rows. onCreateViewHolder inflates
 * item_list_fakecall, and ViewHolder caches its avatar and rlFakeCall views. onBindViewHolder then
 * loads each entity's image URL into the avatar with Picasso, and sends a click on rlFakeCall to
 * the registered OnItemClickListener along with that row's entity. The listener is read at click
 * time, so setOnItemClickListener may be called before or after rows are bound.
 */
package com.cb.pizto1.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cb.pizto1.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows one avatar per ArtistEntity of the list it was given.
 */
public class CallAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly, so
     * changes to the caller's list change what the adapter reports.
     */
    public List<ArtistEntity> webLists;
    public static String name, image, video, voice;
    public Activity context;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener)
    {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ArtistEntity entity);
    }

    public CallAdapter(List<ArtistEntity> webLists, Activity context) {
        this.webLists = webLists;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_list_fakecall, parent, false);
        return new CallAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The adapter is declared on the raw holder type, so the cast to this ViewHolder is
        // guarded here.
        if (holder instanceof ViewHolder) {
            final ArtistEntity artistEntity = webLists.get(position);
            Picasso.get().load(artistEntity.getImage_url()).into(((ViewHolder) holder).avatar);

            ((ViewHolder) holder).rlFakeCall.setOnClickListener(view -> {
                // Each bind replaces the row's click listener with one that captures this
                // position's entity, so a recycled row never reports the entity it showed before;
                // the null check covers clicks that arrive before any listener is set.
                if (mOnItemClickListener != null)
                {
                    mOnItemClickListener.onItemClick(view, artistEntity);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return webLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public RelativeLayout rlFakeCall;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.img_fake);
            rlFakeCall = itemView.findViewById(R.id.rlFakeCall);
        }
    }
}
