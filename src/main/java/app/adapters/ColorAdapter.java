/*
 * Shows a fixed array of ARGB colors as round swatches in a RecyclerView and tracks one selected
 * swatch. Selection starts empty (NO_POSITION). A tap stores the new adapter position, makes the
 * RecyclerView rebind the old and new swatches so their borders redraw, and then reports the
 * tapped color to the listener given at construction.
 */
package app.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import org.galvovel.gifdtn.R;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {
    public final int[] colors;
    /**
     * Index of the highlighted swatch; NO_POSITION until the first tap.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    public final OnColorSelectedListener listener;

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    public ColorAdapter(int[] colors, OnColorSelectedListener listener) {
        this.colors = colors;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        return new ColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorHolder holder, int position) {
        int color = colors[position];

        // Fundo redondo com borda se for selecionado
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);

        // The selected swatch gets a 4-pixel blue ring and the others a 1-pixel light gray ring;
        // setStroke widths are in pixels, not dp.
        if (position == selectedPosition) {
            drawable.setStroke(4, Color.BLUE); // Borda colorida se selecionado
        } else {
            drawable.setStroke(1, Color.LTGRAY); // Borda suave padrão
        }

        holder.colorView.setBackground(drawable);

        holder.colorView.setOnClickListener(v -> {
            int previous = selectedPosition;
            // previous is saved before this overwrite so its ring can be cleared;
            // getAdapterPosition gives the holder's current position rather than the one from bind
            // time.
            selectedPosition = holder.getAdapterPosition();
            // Skipped on the first tap, when nothing was selected before.
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);
            // color is the value captured when this swatch was bound.
            listener.onColorSelected(color);
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    public static class ColorHolder extends RecyclerView.ViewHolder {
        public View colorView;

        public ColorHolder(@NonNull View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.colorView);
        }
    }
}
