/*
 * Binds a copy of the message list from setDataChanged to rows showing the title in the main text
 * colour and the body in light gray. Until setDataChanged is called, the list is empty and no rows
 * show. The rows are display only and have no click or other listener.
 */
package org.ta.easy.view.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.Message;

/**
 * Stored push messages, each as its title and text. The adapter owns its vertical
 * LinearLayoutManager.
 */
public class RecyclerMessagesListAdapter extends RecyclerView.Adapter<RecyclerMessagesListAdapter.ViewListItemHolder> {
    /**
     * Replaced by a fresh copy on each setDataChanged, so later edits to the caller's list do not
     * appear until it is called again.
     */
    private List<Message> mItems = new ArrayList<>();
    private final LayoutInflater mInflater;
    private final LinearLayoutManager mLinearLayoutManager;

    public RecyclerMessagesListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    public LinearLayoutManager getLayoutManager() {
        return mLinearLayoutManager;
    }

    public void setDataChanged(List<Message> items) {
        mItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public ViewListItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewListItemHolder(mInflater.inflate(R.layout.item_message_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewListItemHolder holder, final int position) {
        holder.onBind(mItems.get(position));
    }

    /**
     * Static because it uses nothing from the adapter, only its own views and the message it is
     * given.
     */
    static class ViewListItemHolder extends RecyclerView.ViewHolder {
        private final TextView mTitle;
        private final TextView mMessage;

        ViewListItemHolder(View v) {
            super(v);
            mTitle = v.findViewById(R.id.title);
            mMessage = v.findViewById(R.id.message);
        }

        /**
         * Colours are set on every bind, so rebound rows pick up ColorStyle's current values.
         */
        void onBind(Message message) {
            mTitle.setText(message.getTitle());
            mTitle.setTextColor(ColorStyle.getInstance().getTextMainColor());
            mMessage.setText(message.getMessage());
            mMessage.setTextColor(ColorStyle.getInstance().getLightGray());
        }
    }
}
