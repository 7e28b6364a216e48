/*
 * Binds TopItem entries to cards in a RecyclerView. Each card shows the item's image loaded by
 * Glide from its link, its category, and view and share counts formatted from string resources,
 * and a tap passes the item to the listener. The adapter holds the caller's list, not a copy;
 * setItems swaps in another list and clear empties the current one, each followed by a full
 * refresh.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import java.util.List;

import model.TopItem;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import org.galvovel.gifdtn.R;

// Adapter para os itens do topo (RecyclerView)
public class TopItemAdapter extends RecyclerView.Adapter<TopItemAdapter.TopViewHolder> {
    
    public final Context context;
    /**
     * Not final, since setItems replaces it; clear empties whichever list is current, which is the
     * caller's own.
     */
    public List<TopItem> items;
    public final OnItemClickListener listener;
    
    public interface OnItemClickListener {
        void onItemClick(TopItem item);
    }
    
    public TopItemAdapter(Context context, List<TopItem> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }
    
    @NonNull
    @Override
    public TopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(org.galvovel.gifdtn.R.layout.item_top, parent, false);
        return new TopViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull TopViewHolder holder, int position) {
        // The click lambda below captures this item, so a tap reports the item bound at that time,
        // not one looked up later by position.
        TopItem item = items.get(position);
        
        // Opções para o Glide
        RequestOptions options = new RequestOptions()
                .placeholder(org.galvovel.gifdtn.R.drawable.placeholder)
                .error(org.galvovel.gifdtn.R.drawable.ic_error_outline_white_24dp)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide is tied to the adapter's context, and into() on the same image view replaces any
        // load still pending from an earlier bind of a recycled holder.
        com.bumptech.glide.Glide.with(context)
                .load(item.getLink())
                .apply(options)
                .into(holder.thumbnail);
        
        holder.category.setText(item.getCategory());
        // The counts are passed as format arguments to the string resources, so the resources
        // decide how they read.
        holder.views.setText(context.getString(org.galvovel.gifdtn.R.string.views_count, item.getViewCount()));
        holder.shares.setText(context.getString(org.galvovel.gifdtn.R.string.shares_count, item.getShareCount()));
        
        // Configurar o clique
        holder.card.setOnClickListener(v -> {
            // With a null listener, taps do nothing.
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }
    
    @Override
    public int getItemCount() {
        return items.size();
    }
    
    // Método para atualizar os itens do adapter
    public void setItems(List<TopItem> newItems) {
        // Keeps the new list itself, so a later clear empties that list for its owner too.
        this.items = newItems;
        notifyDataSetChanged();
    }
    
    // Método para limpar completamente a lista de imagens
    public void clear() {
        // Empties the list in place, so a list that cannot change, such as one from
        // Collections.emptyList, throws UnsupportedOperationException here.
        this.items.clear();
        notifyDataSetChanged();
    }
    
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView thumbnail;
        public TextView category;
        public TextView views;
        public TextView shares;
        
        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each id must exist in item_top; a missing one leaves its field null and
            // onBindViewHolder fails on it.
            card = itemView.findViewById(org.galvovel.gifdtn.R.id.cardView);
            thumbnail = itemView.findViewById(org.galvovel.gifdtn.R.id.imageView);
            category = itemView.findViewById(org.galvovel.gifdtn.R.id.txtCategoria);
            views = itemView.findViewById(org.galvovel.gifdtn.R.id.txtVisualizacoes);
            shares = itemView.findViewById(org.galvovel.gifdtn.R.id.txtCompartilhamentos);
        }
    }
}
