/*
 * Shows either the single message passed in the intent under BUNDLE_MESSAGE_KEY or, when that key
 * is absent, all messages from BaseHelper.getMessages(0). The list gets an empty view and a
 * horizontal divider, and the adapter supplies its layout manager.
 */
package org.ta.easy.activity.menu;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.instances.Message;
import org.ta.easy.utils.base.BaseHelper;
import org.ta.easy.view.recycler.DividerItemDecoration;
import org.ta.easy.view.recycler.RecyclerMessagesListAdapter;
import org.ta.easy.view.widget.StatefulRecyclerView;

public class Messages extends BaseActivity {
    /**
     * Intent extra key for one Parcelable Message; when present, only that message is listed and
     * stored messages are not loaded.
     */
    public static final String BUNDLE_MESSAGE_KEY = "MESSAGE_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_messages);

        List<Message> messageList = new ArrayList<>();
        RecyclerMessagesListAdapter adapter = new RecyclerMessagesListAdapter(this);
        StatefulRecyclerView recyclerView = (StatefulRecyclerView) findViewById(R.id.list);
        recyclerView.setEmptyView(findViewById(R.id.empty_view));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, android.R.drawable.divider_horizontal_bright));
        recyclerView.setLayoutManager(adapter.getLayoutManager());
        recyclerView.setAdapter(adapter);

        Bundle b = getIntent().getExtras();
        //если сообщение передано, показываем его, иначе получаем все сообщения из базы
        if (b != null && b.containsKey(BUNDLE_MESSAGE_KEY)) {
            Message devMsg = b.getParcelable(BUNDLE_MESSAGE_KEY);
            // When the key is present but holds null, an empty list is set, so the empty view
            // appears instead of stored messages.
            if(devMsg != null) {
                Log.i(Messages.class.getSimpleName(), "msg: " + devMsg.toString());
                messageList.add(devMsg);
            }
            adapter.setDataChanged(messageList);
        } else {
            // The helper is built on the application context rather than the activity.
            adapter.setDataChanged(new BaseHelper(getApplicationContext()).getMessages(0));
        }

        setTitle(getString(R.string.messages));
    }

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return true;
    }
}
