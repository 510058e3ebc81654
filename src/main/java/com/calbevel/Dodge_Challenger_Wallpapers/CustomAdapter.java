/*
 * A RecyclerView adapter with one image cell per Custom_Items entry: cells are inflated from
 * custom_items and each bind hands the item's URL to Glide. The list is kept by reference, so its
 * size is read live on each getItemCount, but nothing here notifies the RecyclerView when the list
 * changes.
 */
package com.calbevel.Dodge_Challenger_Wallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The wallpaper grid: one cell per item, each showing the image loaded from the item's URL.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
    private List<Custom_Items> list;
    private Context context;

    public CustomAdapter(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself; parent is passed
        // only so the layout's params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide clears any earlier request on this recycled ImageView first, so a reused cell does
        // not keep showing its previous item's image.
        Glide.with(context).load(list.get(position).getUrl()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder rather than on every bind.
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
