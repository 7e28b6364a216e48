/*
 * Shows user-submitted posts in a ListView: a username, a tappable image, like and dislike counts
 * with buttons, and a report link. Vote and report state is stored per post in a SharedPreferences
 * file named after the post id, under the keys liked, desliked and denuncia, so each action
 * registers once per post on this device. The bind methods style the controls from that stored
 * state and attach click handlers. The handlers update the row and the in-memory SentItem, save
 * the flag, and send the full set of counts through ApiService.updateLikeStatus. Tapping the image
 * opens ViewImage with the link, the username and the counts.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import androidx.core.content.ContextCompat;
import model.SentItem;
import app.syvomex.ApiService;
import app.syvomex.ImageLoader;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import org.galvovel.gifdtn.R;
import org.galvovel.gifdtn.ViewImage;

public class UserMessageAdapter extends BaseAdapter {

    public Activity activity;

    public LayoutInflater inflater;

    public List<SentItem> users; // User info list
    public static final String TAG = "Adapter_usersent";

    /**
     * Created once per adapter from the activity; all three click handlers send their updates
     * through it.
     */
    public ApiService voteStore;


    public UserMessageAdapter(Activity activity, List<SentItem> users) {
        this.activity = activity;
        this.users = users;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.voteStore = new ApiService(activity);
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int location) {
        return users.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    public View getView(final int position, View convertView, ViewGroup parent) {

        UserMessageHolder holder;
        // The holder is built only for a newly inflated row; recycled rows reuse the one stored in
        // the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_msg_user, null);

            holder = new UserMessageHolder();
            holder.container = (LinearLayout) convertView.findViewById(R.id.lview);
            holder.likeButton = (MaterialButton) convertView.findViewById(R.id.like);
            holder.deslikeButton = (MaterialButton) convertView.findViewById(R.id.deslike);
            holder.deslikeCount = (TextView) convertView.findViewById(R.id.tvdeslike);
            holder.likeCount = (TextView) convertView.findViewById(R.id.tvlike);
            holder.username = (TextView) convertView.findViewById(R.id.tvusuario);
            holder.reportText = (TextView) convertView.findViewById(R.id.textView8);
            holder.thumb = (ImageView) convertView.findViewById(R.id.thumb);
            holder.avatar = (ImageView) convertView.findViewById(R.id.user_avatar);
            convertView.setTag(holder);
        } else {
            holder = (UserMessageHolder) convertView.getTag();
        }

        final SentItem item = users.get(position);

        // Every bind reapplies all state, because a recycled row still carries the previous post's
        // text, colors and listeners.
        bindUsername(holder, item);
        bindImage(holder, item);
        bindLike(holder, item);
        bindDeslike(holder, item);
        bindReport(holder, item);

        YoYo.with(Techniques.FadeIn).duration(500L).playOn(convertView);
        return convertView;
    }

    public final void bindUsername(UserMessageHolder holder, SentItem item) {
        // The literal "username" counts as no name and hides the label; any other value is shown.
        // For an empty name, substring throws and the catch leaves the avatar background as it
        // was.
        if (!"username".equals(item.getUsername())) {
            holder.username.setVisibility(View.VISIBLE);
            holder.username.setText(item.getUsername());
            try {
                String initial = item.getUsername().substring(0, 1).toUpperCase();
                setAvatarColor(holder.avatar, initial);
            } catch (Exception e) {
            }
        } else {
            holder.username.setVisibility(View.GONE);
        }
    }

    /**
     * Every avatar gets colorAccent; the initial passed in does not change the color.
     */
    public final void setAvatarColor(ImageView avatar, String initial) {
        int color;

        color = ContextCompat.getColor(activity, R.color.colorAccent);

        avatar.setBackgroundColor(color);
    }

    public final void bindImage(UserMessageHolder holder, SentItem item) {
        // If ImageLoader.load throws, the error is logged and attaching the click handler is
        // skipped.
        try {
            ImageLoader.load(activity, item.getImageUrl(), item.getUsername(), holder.thumb);
            holder.thumb.setOnClickListener(view -> openImage(item, view));
        } catch (Exception e) {
            Log.e(TAG, "Error loading image: " + e.getMessage());
        }
    }

    public final void openImage(SentItem item, View view) {
        try {
            String link = item.getImageUrl();
            String title = item.getUsername();
            int likesCount = item.getLikes();
            int dislikesCount = item.getDislikes();

            Intent go = new Intent(activity, ViewImage.class);
            go.putExtra("link", link);
            go.putExtra("imagem", link);
            go.putExtra("imagem2", link);
            go.putExtra("titulo", title);
            // The like and dislike counts travel under the extra keys "view" and "share".
            go.putExtra("view", likesCount);
            go.putExtra("share", dislikesCount);

            activity.startActivity(go);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.erro_action), Toast.LENGTH_SHORT).show();
        }
    }

    public final void bindLike(UserMessageHolder holder, SentItem item) {
        holder.likeCount.setText(String.valueOf(item.getLikes()));
        // The preference file name is the post id as a string: id 42 reads the file "42".
        SharedPreferences sharedPreferences = activity.getSharedPreferences(String.valueOf(item.getId()), Context.MODE_PRIVATE);
        boolean liked = sharedPreferences.getBoolean("liked", false);
        styleLikeButton(holder.likeButton, liked);

        // The flag is read again at tap time rather than taken from liked at bind time, so a
        // second tap after a saved like is ignored even before the row is rebound.
        holder.likeButton.setOnClickListener(view -> onLikeClicked(sharedPreferences.getBoolean("liked", false), holder, item, sharedPreferences, view));
    }

    public final void bindDeslike(UserMessageHolder holder, SentItem item) {
        holder.deslikeCount.setText(String.valueOf(item.getDislikes()));
        SharedPreferences sharedPreferences = activity.getSharedPreferences(String.valueOf(item.getId()), Context.MODE_PRIVATE);
        boolean disliked = sharedPreferences.getBoolean("desliked", false);
        styleDeslikeButton(holder.deslikeButton, disliked);

        // Reads the stored flag again at tap time, in the same way as the like button.
        holder.deslikeButton.setOnClickListener(view -> onDeslikeClicked(sharedPreferences.getBoolean("desliked", false), holder, item, sharedPreferences, view));
    }

    public final void bindReport(UserMessageHolder holder, SentItem item) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(String.valueOf(item.getId()), Context.MODE_PRIVATE);
        boolean denuncia = sharedPreferences.getBoolean("denuncia", false);
        if (denuncia) {
            holder.reportText.setTextColor(ContextCompat.getColor(activity, R.color.cinza));
        } else {
            holder.reportText.setTextColor(ContextCompat.getColor(activity, R.color.red));
        }

        // Passes the flag as stored at tap time, so the handler can tell a first report from a
        // repeat.
        holder.reportText.setOnClickListener(view -> onReportClicked(sharedPreferences.getBoolean("denuncia", false), holder, item, sharedPreferences, view));
    }

    public final void onLikeClicked(boolean liked, UserMessageHolder holder, SentItem item, SharedPreferences sharedPreferences, View view) {
        // Only the first like counts. The count shown and sent is the stored value plus one, so 7
        // becomes 8, and the item is then updated so that a rebind also shows 8.
        if (!liked) {
            styleLikeButton(holder.likeButton, true);
            holder.likeCount.setText(String.valueOf(item.getLikes() + 1));
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("liked", true);
            editor.apply();

            // The server call carries every field of the post, with only the like count changed.
            voteStore.updateLikeStatus(item.getId(), (item.getLikes() + 1), item.getDislikes(), item.getImageUrl(), item.getReports(), item.getMessage());
            item.setLikes(item.getLikes() + 1);
        }
    }

    public final void onDeslikeClicked(boolean disliked, UserMessageHolder holder, SentItem item, SharedPreferences sharedPreferences, View view) {
        // Same flow as a like, but for dislikes. The two flags are stored separately, so one
        // device can both like and dislike the same post.
        if (!disliked) {
            styleDeslikeButton(holder.deslikeButton, true);
            holder.deslikeCount.setText(String.valueOf(item.getDislikes() + 1));
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("desliked", true);
            editor.apply();

            voteStore.updateLikeStatus(item.getId(), item.getLikes(), (item.getDislikes() + 1), item.getImageUrl(), item.getReports(), item.getMessage());
            item.setDislikes(item.getDislikes() + 1);
        }
    }

    public final void onReportClicked(boolean denuncia, UserMessageHolder holder, SentItem item, SharedPreferences sharedPreferences, View view) {
        // A first report greys the link, sends the report count plus one and stores the flag; a
        // repeat tap only shows the already-reported toast.
        if (!denuncia) {
            holder.reportText.setTextColor(ContextCompat.getColor(activity, R.color.cinza));
            voteStore.updateLikeStatus(item.getId(), item.getLikes(), item.getDislikes(), item.getImageUrl(), item.getReports() + 1, item.getMessage());
            item.setReports(item.getReports() + 1);

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("denuncia", true);
            editor.apply();

            Toast.makeText(activity, activity.getString(R.string.post_denun), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, activity.getString(R.string.jadenun), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Accent color marks an action already taken and primary color an open one; used at bind from
     * stored state and right after a click.
     */
    public final void styleLikeButton(MaterialButton likeButton, boolean liked) {
        if (liked) {
            likeButton.setIconTint(ContextCompat.getColorStateList(activity, R.color.colorAccent));
            likeButton.setStrokeColor(ContextCompat.getColorStateList(activity, R.color.colorAccent));
        } else {
            likeButton.setIconTint(ContextCompat.getColorStateList(activity, R.color.colorPrimary));
            likeButton.setStrokeColor(ContextCompat.getColorStateList(activity, R.color.colorPrimary));
        }
    }

    /**
     * Same color rule as styleLikeButton, applied to the dislike button.
     */
    public final void styleDeslikeButton(MaterialButton deslikeButton, boolean disliked) {
        if (disliked) {
            deslikeButton.setIconTint(ContextCompat.getColorStateList(activity, R.color.colorAccent));
            deslikeButton.setStrokeColor(ContextCompat.getColorStateList(activity, R.color.colorAccent));
        } else {
            deslikeButton.setIconTint(ContextCompat.getColorStateList(activity, R.color.colorPrimary));
            deslikeButton.setStrokeColor(ContextCompat.getColorStateList(activity, R.color.colorPrimary));
        }
    }

    public static class UserMessageHolder {
        public TextView likeCount, deslikeCount, username, reportText;
        public ImageView thumb, avatar;
        public LinearLayout container;
        public MaterialButton likeButton, deslikeButton;
    }

}
