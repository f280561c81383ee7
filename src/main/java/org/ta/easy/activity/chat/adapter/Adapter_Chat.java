/*
 * Binds chat messages into RecyclerView rows. Each row shows either as an incoming bubble, with an
 * avatar initial or loaded image and long-press reply actions, or as the user's own bubble; the
 * choice comes from comparing the message's user id with TaxiService's chat user id. When a
 * message has a parent id, getMessage fills a quoted preview, first from the loaded list and
 * otherwise from a GetIdMessage request whose answer is applied only if the TextView's tag still
 * matches. Adapter-wide fields hold the last selected row and the isLongClick flag, so reply
 * actions open on one row at a time.
 */
package org.ta.easy.activity.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.ta.easy.R;
import org.ta.easy.activity.pending.clas.id_mess.MessageId;
import org.ta.easy.activity.pending.clas.mess2.Response;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.utils.net.GetIdMessage;
import org.ta.easy.view.ViewUtil;

public class Adapter_Chat extends RecyclerView.Adapter<Adapter_Chat.ViewItemHolder> {
    /**
     * Set through setOnItemClickListener; it must be set before any reply icon is tapped, because
     * the reply handler calls it directly.
     */
    private OnItemClickListener mItemClick;
    private final LayoutInflater mInflater;

    /**
     * These three hold views of the row last acted on; selected_layout_name_room is compared
     * during binding to re-enable long presses when that row is rebound.
     */
    ImageView selected_not_answer;
    ImageView selected_reply;
    LinearLayout selected_layout_name_room;
    Context context;
    String url_driver;
    String name_driver_img;
    List<Response> list;
    /**
     * Today's date as yyyy-MM-dd, captured once in the constructor and compared with each
     * message's date part to decide whether to show only the time.
     */
    String formattedDate;
    /**
     * Room id passed to GetIdMessage when a quoted parent message is not in the loaded list.
     */
    Integer idRoom = 0;

    public void SelectedOff() {

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClick = listener;
    }

    /**
     * True while a long press may open reply actions; cleared when one row opens them and set
     * again by not_answer, reply or rebinding that row.
     */
    boolean isLongClick = true;

    /**
     * The list reference is stored as given, so changes made by the caller show up here after a
     * notify call. The date is formatted once, so an adapter kept alive past midnight still
     * compares against the earlier day.
     */
    public Adapter_Chat(final Context context, List<Response> stringArrayList, Integer idRoom, String url_driver, String name_driver_img) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.idRoom = idRoom;
        this.url_driver = url_driver;
        this.name_driver_img = name_driver_img;
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        formattedDate = df.format(c);
        list = stringArrayList;
    }

    @Override
    public ViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewItemHolder(mInflater.inflate(R.layout.mess_layout, parent, false));
    }


    /**
     * Applies ViewUtil's contrast color to the own-message views. The reply icon is swapped to its
     * white variant only when that color is exactly Color.WHITE.
     */
    public void setStyle(ViewItemHolder holder) {
        int color = ViewUtil.getContrastColor();

        holder.Text_image.setTextColor(color);
        holder.reply_text.setTextColor(color);
        holder.name_chat_my.setTextColor(color);
        holder.time2.setTextColor(color);
        holder.linia.setBackgroundColor(color);

        if (color == Color.WHITE) {
            holder.imageView24.setImageResource(R.drawable.reply_icon_white);
        }
    }

    @Override
    public void onBindViewHolder(final ViewItemHolder viewItemHolder, final int position) {

        setStyle(viewItemHolder);
        // Holders are recycled, so per-row state is reset first. Clearing the tags makes a late
        // GetIdMessage answer for the row's previous parent fail its tag check, and the reply
        // actions and balloon tint from a prior long press are removed.
        viewItemHolder.reply_text.setTag(null);
        viewItemHolder.reply_text_nomy.setTag(null);
        viewItemHolder.not_answer.setVisibility(View.GONE);
        viewItemHolder.reply.setVisibility(View.GONE);
        viewItemHolder.layout_name_room.setBackground(null);
        viewItemHolder.layout_name_room.setBackgroundResource(R.drawable.baloon);
        // The highlighted row's state was just cleared, so the adapter-wide flag is re-armed;
        // otherwise long presses would stay blocked after scrolling that row away.
        if (selected_layout_name_room == viewItemHolder.layout_name_room) isLongClick = true;
        // A message counts as incoming when its userId differs from the chat user id; getUserId
        // must be non-null because equals is called on it.
        if (!list.get(viewItemHolder.getAbsoluteAdapterPosition()).getUserId().equals(TaxiService.getInstance().getChatUserId())) {
            // MULTIPLY keeps the drawable's shape and alpha and scales its colors by the tint.
            viewItemHolder.mess_conatainer.getBackground().setColorFilter(Color.parseColor("#F9F9F9"), PorterDuff.Mode.MULTIPLY);
            viewItemHolder.Text_image.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(), PorterDuff.Mode.MULTIPLY);
            // The name field shows the sender's user id as text.
            viewItemHolder.name.setText("" + list.get(viewItemHolder.getAbsoluteAdapterPosition()).getUserId());
            viewItemHolder.name_chat.setText(list.get(viewItemHolder.getAbsoluteAdapterPosition()).getText());
            viewItemHolder.time.setText(list.get(viewItemHolder.getAbsoluteAdapterPosition()).getCreatedAt());
            viewItemHolder.driv_img.setVisibility(View.GONE);

            // The initial is the first character of the untrimmed name, so "Sam" shows "S" but "
            // Sam" shows a space. A null or blank name leaves the avatar text empty.
            if (name_driver_img != null) {
                if (!name_driver_img.trim().equals("")) {
                    viewItemHolder.Text_image.setText(name_driver_img.charAt(0) + "");
                } else {
                    viewItemHolder.Text_image.setText("");
                }
            } else
                viewItemHolder.Text_image.setText("");
            // A non-blank URL hides the initial and loads the photo as a circle crop, with
            // ic_smile shown while loading or on failure.
            if (url_driver != null) {
                if (!url_driver.trim().equals("")) {
                    viewItemHolder.Text_image.setVisibility(View.GONE);
                    viewItemHolder.driv_img.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(url_driver)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_smile)).circleCrop().into(viewItemHolder.driv_img);
                }
            }
            viewItemHolder.lin_notmy.setVisibility(View.VISIBLE);
            viewItemHolder.lin_my.setVisibility(View.GONE);

            // isLongClick belongs to the whole adapter, not the row. After one long press opens
            // the reply actions, long presses on other rows do nothing until not_answer or reply
            // is tapped or that row is rebound. Returning false leaves the long click unconsumed.
            viewItemHolder.itemView.setOnLongClickListener(view -> {
                if (isLongClick) {
                    selected_layout_name_room = viewItemHolder.layout_name_room;
                    // Brand color with alpha 25 of 255, about 10% opacity, multiplied over the
                    // balloon as the selection highlight.
                    int primary = ColorUtils.setAlphaComponent(TaxiService.getInstance().getBrandColor(), 25);
                    viewItemHolder.layout_name_room.setBackground(null);
                    viewItemHolder.layout_name_room.setBackgroundResource(R.drawable.baloon);
                    viewItemHolder.layout_name_room.getBackground().setColorFilter(primary, PorterDuff.Mode.MULTIPLY);
                    viewItemHolder.not_answer.setVisibility(View.VISIBLE);
                    viewItemHolder.reply.setVisibility(View.VISIBLE);
                    isLongClick = false;
                }

                return false;
            });

            // Dismisses the reply actions without replying and re-enables long presses anywhere in
            // the list.
            viewItemHolder.not_answer.setOnClickListener(view -> {
                selected_not_answer = viewItemHolder.not_answer;
                selected_reply = viewItemHolder.reply;
                selected_layout_name_room = viewItemHolder.layout_name_room;
                viewItemHolder.not_answer.setVisibility(View.GONE);
                viewItemHolder.reply.setVisibility(View.GONE);
                viewItemHolder.layout_name_room.setBackground(null);
                viewItemHolder.layout_name_room.setBackgroundResource(R.drawable.baloon);
                isLongClick = true;
            });

            viewItemHolder.reply.setOnClickListener(view -> {
                selected_not_answer = viewItemHolder.not_answer;
                selected_reply = viewItemHolder.reply;
                selected_layout_name_room = viewItemHolder.layout_name_room;
                viewItemHolder.not_answer.setVisibility(View.GONE);
                viewItemHolder.reply.setVisibility(View.GONE);
                viewItemHolder.layout_name_room.setBackground(null);
                viewItemHolder.layout_name_room.setBackgroundResource(R.drawable.baloon);
                // The position is read at tap time rather than taken from the bound position, so
                // rows inserted or removed since binding do not pick the wrong message.
                // NO_POSITION means the row is being removed, and the tap is dropped.
                int clicked = viewItemHolder.getAbsoluteAdapterPosition();
                if (clicked != RecyclerView.NO_POSITION) mItemClick.onItemClick(list.get(clicked));
                isLongClick = true;
            });


            // A parent id marks a reply, so the quote block and its divider line are shown and
            // filled by getMessage; otherwise both are hidden.
            if (list.get(viewItemHolder.getAdapterPosition()).getParentId() != null) {
                viewItemHolder.reply_lin_nomy.setVisibility(View.VISIBLE);
                getMessage(list.get(viewItemHolder.getAdapterPosition()).getParentId(), viewItemHolder.reply_lin_nomy, viewItemHolder.reply_text_nomy);
                viewItemHolder.line_lin.setVisibility(View.VISIBLE);
            } else {
                viewItemHolder.reply_lin_nomy.setVisibility(View.GONE);
                viewItemHolder.line_lin.setVisibility(View.GONE);
            }

        } else {
            // Own message: brand-colored bubble and no reply actions.
            viewItemHolder.name_chat_my.setText(list.get(viewItemHolder.getAbsoluteAdapterPosition()).getText());
            viewItemHolder.time2.setText(list.get(viewItemHolder.getAbsoluteAdapterPosition()).getCreatedAt());
            viewItemHolder.lin_my.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(), PorterDuff.Mode.MULTIPLY);
            viewItemHolder.lin_my.setVisibility(View.VISIBLE);
            viewItemHolder.lin_notmy.setVisibility(View.GONE);
            // Cleared because this holder may have carried an incoming row's listener from an
            // earlier binding.
            viewItemHolder.itemView.setOnLongClickListener(null);

            if (list.get(viewItemHolder.getAdapterPosition()).getParentId() != null) {
                viewItemHolder.reply_lin.setVisibility(View.VISIBLE);
                getMessage(list.get(viewItemHolder.getAdapterPosition()).getParentId(), viewItemHolder.reply_lin, viewItemHolder.reply_text);
            } else
                viewItemHolder.reply_lin.setVisibility(View.GONE);

        }

        // Parsing keeps the part of createdAt before the first '+' and replaces 'T' with a space.
        // When the date before the space equals formattedDate, only the time after it is shown.
        // Any failure, such as a null createdAt or no space, blanks both time fields.
        try {

            String mess = list.get(viewItemHolder.getAbsoluteAdapterPosition()).getCreatedAt().split("\\+")[0].replace("T", " ");
            if (mess.split(" ")[0].equals(formattedDate)) {
                // Both time views are written because only one of lin_my or lin_notmy is visible
                // for this row.
                viewItemHolder.time.setText(mess.split(" ")[1]);
                viewItemHolder.time2.setText(mess.split(" ")[1]);

            } else {
                viewItemHolder.time.setText(mess);
                viewItemHolder.time2.setText(mess);
            }
        } catch (Exception e) {
            viewItemHolder.time.setText("");
            viewItemHolder.time2.setText("");
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the message whose reply icon was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(Response list);
    }


    /**
     * Looks up every row view by id once per inflated layout, so binding never searches the view
     * tree.
     */
    class ViewItemHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView name_chat;
        private final TextView name_chat_my;
        private final TextView time;
        private final TextView time2;
        private final LinearLayout linia;
        private final TextView reply_text;
        private final TextView reply_text_nomy;

        private final TextView Text_image;
        private final LinearLayout layout_name_room;
        private final ImageView reply;
        private final ImageView driv_img;
        private final LinearLayout lin_notmy;
        private final LinearLayout lin_my;
        private final LinearLayout mess_conatainer;
        private final LinearLayout reply_lin;
        private final LinearLayout line_lin;
        private final LinearLayout reply_lin_nomy;
        private final ImageView not_answer;
        private final ImageView imageView24;

        ViewItemHolder(View itemView) {
            super(itemView);
            linia = itemView.findViewById(R.id.linia);
            name_chat = itemView.findViewById(R.id.name_chat);
            lin_notmy = itemView.findViewById(R.id.lin_notmy);
            name = itemView.findViewById(R.id.name);
            Text_image = itemView.findViewById(R.id.Text_image);
            name_chat_my = itemView.findViewById(R.id.name_chat_my);
            lin_my = itemView.findViewById(R.id.lin_my);
            mess_conatainer = itemView.findViewById(R.id.mess_conatainer);
            time = itemView.findViewById(R.id.time);
            time2 = itemView.findViewById(R.id.time2);
            reply_lin_nomy = itemView.findViewById(R.id.reply_lin_nomy);
            reply_text = itemView.findViewById(R.id.reply_text);
            layout_name_room = itemView.findViewById(R.id.layout_name_room);

            not_answer = itemView.findViewById(R.id.not_answer);
            reply = itemView.findViewById(R.id.reply);

            reply_lin = itemView.findViewById(R.id.reply_lin);
            reply_text_nomy = itemView.findViewById(R.id.reply_text_nomy);
            line_lin = itemView.findViewById(R.id.line_lin);

            imageView24 = itemView.findViewById(R.id.imageView24);

            driv_img = itemView.findViewById(R.id.driv_img);
        }


    }

    /**
     * Scans the whole list for a message whose id equals the parent id; if several match, the last
     * one wins, and the text is wrapped in backticks. If none matches or the match has empty text,
     * the text is fetched through GetIdMessage instead.
     */
    public void getMessage(int id, LinearLayout reply_lin, TextView reply_text) {
        String mess_text = "";
        for (int i = 0; i < list.size(); i++) {
            // id is autoboxed here, and Integer.equals compares values, so ids above the
            // small-integer cache still match.
            if (list.get(i).getId().equals(id)) {
                reply_lin.setVisibility(View.VISIBLE);
                mess_text = list.get(i).getText();
                reply_text.setText("`" + mess_text + "`");
            }
        }

        // An empty result covers both "not in the list" and "found with empty text".
        if (mess_text.equals("")) {
            // The tag records which parent this view is waiting for; rebinding clears it, so a
            // stale answer can be detected.
            reply_text.setTag(id);
            new GetIdMessage(idRoom, id, context).get(new GetIdMessage.CustomCallback() {
                @Override
                public void onSucess(String value) {
                    try {
                        ((Activity) context).runOnUiThread(() -> {
                            // Skips the answer when the view was rebound to another message or
                            // cleared since the request started.
                            if (!Integer.valueOf(id).equals(reply_text.getTag())) return;
                            MessageId messageId = new Gson().fromJson(value, MessageId.class);
                            if (messageId == null || messageId.getResponse() == null || messageId.getResponse().getText() == null) return;
                            // An empty fetched text hides the quote block instead of showing empty
                            // backticks.
                            if (!messageId.getResponse().getText().equals("")) {
                                reply_lin.setVisibility(View.VISIBLE);
                                reply_text.setText("`" + messageId.getResponse().getText() + "`");
                            } else reply_lin.setVisibility(View.GONE);

                        });


                    } catch (Exception ignore) {

                    }
                }

                @Override
                public void onFailure(String ErrorValue) {

                }
            });
        }

    }


}
