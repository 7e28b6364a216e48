/*
 * Shows a list of CategoryItem cards in a RecyclerView, each with a title, a subtitle, a colored
 * background and an icon. The icon comes from a remote URL through Glide or from a drawable
 * resource. The adapter keeps the list it was given by reference, so binding and the item count
 * follow that list's current contents. A tap goes to the listener set through
 * setOnItemClickListener when there is one; otherwise the card opens CategoryViewActivity with the
 * item's title and URL as extras, or shows a toast when the URL is missing.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import model.CategoryItem;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.galvovel.gifdtn.R;
import org.galvovel.gifdtn.util.CategoryViewActivity;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    public List<CategoryItem> categories;
    /**
     * Optional; while it is null, cards handle taps themselves by opening CategoryViewActivity.
     */
    public OnCategoryClickListener listener;

    public interface OnCategoryClickListener {
        void onItemClick(int position);
    }

    public CategoryAdapter(List<CategoryItem> categories) {
        this.categories = categories;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        CategoryItem item = categories.get(position);
        Context context = holder.itemView.getContext();


        holder.title.setText(item.getTitle());
        holder.subtitle.setText(item.getSubtitle());
        // getColorRes must return a color resource id, which ContextCompat resolves to an ARGB
        // value through this context.
        holder.image.setBackgroundColor(ContextCompat.getColor(context, item.getColorRes()));

        // FIT_XY stretches both remote and resource icons to fill the view, ignoring aspect ratio.
        holder.icon.setScaleType(ImageView.ScaleType.FIT_XY);

        // The same drawable is used as the placeholder and the error image, so a broken URL looks
        // like an image that has not loaded yet.
        if (item.hasImageUrl()) {
            Glide.with(context)
                    .load(item.getImageUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.baseline_brightness_morning)
                            .error(R.drawable.baseline_brightness_morning))
                    .into(holder.icon);
        } else {
            holder.icon.setImageResource(item.getIconRes());
        }

        // The listener field is read at tap time, so a listener set after binding still takes
        // effect; position is the value captured when the row was bound.
        holder.card.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            } else {
                // Null and empty URLs both go to the toast branch; only a non-empty URL starts the
                // activity.
                if (item.getUrl() != null && !item.getUrl().isEmpty()) {
                    Intent intent = new Intent(context, CategoryViewActivity.class);
                    intent.putExtra("category_title", item.getTitle());
                    intent.putExtra("category_url", item.getUrl());
                    context.startActivity(intent);

                    Toast.makeText(context, "Abrindo categoria: " + item.getTitle(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "URL da categoria não disponível: " + item.getTitle(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Once set, this listener replaces the built-in navigation for every card.
     */
    public void setOnItemClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class CategoryHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView icon;
        public View image;
        public TextView title, subtitle;

        public CategoryHolder(@NonNull View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.cardCategory);
            image = itemView.findViewById(R.id.categoryImage);
            icon = itemView.findViewById(R.id.imgCategoryIcon);
            title = itemView.findViewById(R.id.tvCategoryTitle);
            subtitle = itemView.findViewById(R.id.tvCategorySubtitle);
        }
    }
}
