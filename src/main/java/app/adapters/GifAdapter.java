package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

// O adaptador para o RecyclerView
public class GifAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "RecyclerGifAdapter";
    public static final int DEFAULT_TYPE = 0;
    
    public Context context;
    public List<String> urls;
    public OnGifSelectedListener listener;
    /**
     * Only the value 1 picks the single-column heights. Any other value, including 0 or negatives,
     * picks the double heights.
     */
    public int spanCount = 1; // Padrão é 1 (single line)
    
    // Interface para callback quando um GIF é selecionado
    public interface OnGifSelectedListener {
        void onGifSelected(String gifUrl);
    }
    
    public GifAdapter(Context context, List<String> gifUrls, OnGifSelectedListener listener) {
        this.context = context;
        // Criar uma nova lista para evitar problemas de referência compartilhada
        this.urls = new ArrayList<>(gifUrls);
        this.listener = listener;
        Log.d(TAG, "Adapter inicializado com " + urls.size() + " imagens");
    }
    
    // Método para atualizar o número de colunas (span count)
    public void setSpanCount(int spanCount) {
        // Every bound row is redrawn, so existing items take the heights for the new span count.
        this.spanCount = spanCount;
        notifyDataSetChanged(); // Atualiza a visualização quando o span count muda
    }
    
    // Método para limpar completamente a lista de imagens
    public void clear() {
        urls.clear();
        notifyDataSetChanged();
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(org.galvovel.gifdtn.R.layout.item_card_gif, parent, false);
        return new GifViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Apenas um layout para todos
        if (holder instanceof GifViewHolder) {
            // Always true here, because onCreateViewHolder only ever creates a GifViewHolder.
            bindImage((GifViewHolder) holder, position);
        }
    }
    
    // Método para substituir completamente a lista de imagens
    public void replaceUrls(List<String> gifUrls) {
        // The adapter keeps its own list and fills it from the argument. Null is treated as an
        // empty list.
        this.urls.clear();
        if (gifUrls != null) {
            this.urls.addAll(gifUrls);
        }
        notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        return urls.size();
    }
    
    public final void bindImage(GifViewHolder holder, int position) {
        String gifUrl = urls.get(position);
        
        // Both null and "" count as invalid. The row shows the error text, with no click and no
        // load left from the entry it was last bound to.
        if (gifUrl == null || gifUrl.isEmpty()) {
            Log.e(TAG, "URL inválida na posição " + position);
            holder.itemView.setOnClickListener(null);
            com.bumptech.glide.Glide.with(context).clear(holder.image);
            // Exibir placeholder de erro
            showPlaceholder(holder, "URL inválida");
            return;
        }
        
        // Resetar estados
        holder.image.setVisibility(View.VISIBLE);
        holder.progress.setVisibility(View.VISIBLE);
        holder.errorText.setVisibility(View.GONE);
        
        Log.d(TAG, "Carregando imagem da posição " + position + ": " + gifUrl);
        
        // Ajustar a altura com base no span count
        if (spanCount == 1) {
            holder.image.setMinimumHeight(
                context.getResources().getDimensionPixelSize(org.galvovel.gifdtn.R.dimen.image_min_height_single));
            holder.image.setMaxHeight(
                context.getResources().getDimensionPixelSize(org.galvovel.gifdtn.R.dimen.image_max_height_single));
        } else {
            holder.image.setMinimumHeight(
                context.getResources().getDimensionPixelSize(org.galvovel.gifdtn.R.dimen.image_min_height_double));
            holder.image.setMaxHeight(
                context.getResources().getDimensionPixelSize(org.galvovel.gifdtn.R.dimen.image_max_height_double));
        }
        
        // Opções do Glide
        try {
            // Any exception while building or starting the request is caught below and shown as a
            // load error. The request is not retried.
            RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL) // Cache em disco
                .placeholder(org.galvovel.gifdtn.R.drawable.placeholder) // Placeholder
                .error(org.galvovel.gifdtn.R.drawable.error_image) // Imagem de erro
                .fitCenter();
            
            // Carregar a imagem
            com.bumptech.glide.Glide.with(context)
                .load(gifUrl)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    // This is the failure callback. gifUrl was captured at bind time, so the log
                    // names the URL this request was for.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                   Target<Drawable> target, boolean isFirstResource) {
                        // Log de erro
                        Log.e(TAG, "Falha ao carregar imagem: " + gifUrl + ", Erro: " + 
                              (e != null ? e.getMessage() : "desconhecido"));
                        
                        // Esconder progressbar e mostrar erro
                        holder.progress.setVisibility(View.GONE);
                        // This hides the ImageView, so the error drawable Glide sets after false
                        // is returned stays hidden until the next bind.
                        showPlaceholder(holder, "Falha ao carregar");
                        return false; // Permitir que o Glide mostre o placeholder de erro
                    }
                    
                    // This is the success callback. The progress bar stays visible until either
                    // this callback or the failure callback runs.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                Target<Drawable> target, DataSource dataSource,
                                boolean isFirstResource) {
                        Log.d(TAG, "Imagem carregada com sucesso: " + gifUrl);
                        
                        // Esconder progressbar e mostrar imagem
                        holder.progress.setVisibility(View.GONE);
                        holder.image.setVisibility(View.VISIBLE);
                        
                        return false; // Não interceptar o evento
                    }
                })
                .into(holder.image);
            
            // Configurar clique
            holder.itemView.setOnClickListener(view -> {
                // With no listener, clicks on the row do nothing.
                if (listener != null) {
                    listener.onGifSelected(gifUrl);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exceção ao usar Glide: " + e.getMessage(), e);
            showPlaceholder(holder, "Erro de carregamento");
        }
    }
    
    /**
     * Hides both the image and the spinner so only the message shows. Every bind path resets these
     * before loading.
     */
    public final void showPlaceholder(GifViewHolder holder, String message) {
        holder.image.setVisibility(View.GONE);
        holder.progress.setVisibility(View.GONE);
        holder.errorText.setVisibility(View.VISIBLE);
        holder.errorText.setText(message);
    }
    
    // ViewHolder para itens GIF
    public static class GifViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ProgressBar progress;
        public TextView errorText;
        public CardView card;
        
        public GifViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in item_card_gif. A missing one leaves its field null and makes
            // bindImage throw.
            image = itemView.findViewById(org.galvovel.gifdtn.R.id.imageViewGif);
            progress = itemView.findViewById(org.galvovel.gifdtn.R.id.progressBar);
            errorText = itemView.findViewById(org.galvovel.gifdtn.R.id.errorText);
            card = itemView.findViewById(org.galvovel.gifdtn.R.id.cardView);
        }
    }

}
