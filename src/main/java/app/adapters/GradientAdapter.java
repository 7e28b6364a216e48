/*
 * Shows a RecyclerView of gradient swatches, one per int[] of colors, and keeps at most one
 * selected. Each bind draws a gradient from top-left to bottom-right with rounded corners and pads
 * the selected swatch. A tap moves selectedPosition, rebinds the old and new items so only one
 * shows the padding, and passes the tapped colors to the listener.
 */
package app.adapters;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import java.util.List;

import org.galvovel.gifdtn.R;

public class GradientAdapter extends RecyclerView.Adapter<GradientAdapter.GradientViewHolder> {

    public interface OnColorSelectedListener {
        void onColorSelected(int[] color);
    }

    public final List<int[]> colors;
    public final OnColorSelectedListener listener;
    /**
     * NO_POSITION means nothing is selected, so no swatch is padded until the first tap.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public GradientAdapter(List<int[]> colors, OnColorSelectedListener listener) {
        this.colors = colors;
        this.listener = listener;
    }

    @NonNull
    @Override
    public GradientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gradient, parent, false);
        return new GradientViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GradientViewHolder holder, int position) {
        final int[] gradientColors = colors.get(position);

        // cria o drawable do gradiente
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR, gradientColors
        );
        gradientDrawable.setCornerRadius(8f);

        // o item selecionado recebe um recuo de 4 px em volta do gradiente
        if (position == selectedPosition) {
            holder.gradientView.setPadding(4, 4, 4, 4);
        } else {
            holder.gradientView.setPadding(0, 0, 0, 0);
        }


        holder.gradientView.setBackground(gradientDrawable);

        holder.itemView.setOnClickListener(v -> {
            // Example: with item 2 selected, a tap on item 5 rebinds both 2 and 5. On the first
            // tap the previous notify is skipped because it was NO_POSITION. The position is read
            // at click time, so the current index is used even after the list has shifted.
            int previousPosition = selectedPosition;
            selectedPosition = holder.getAdapterPosition();

            if (previousPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(previousPosition);
            }
            notifyItemChanged(selectedPosition);

            // The listener is called without a null check, so the constructor needs a non-null
            // one.
            listener.onColorSelected(gradientColors);
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public static class GradientViewHolder extends RecyclerView.ViewHolder {
        public View gradientView;

        public GradientViewHolder(@NonNull View itemView) {
            super(itemView);
            gradientView = itemView.findViewById(R.id.gradientView);
        }
    }
}
