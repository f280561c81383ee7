/*
 * Shows one chat room's messages and sends new ones. onCreate reads the room id and driver image
 * values from the intent, loads the list, and subscribes to the shared socket LiveData in
 * TaxiService. Each "newMessage" socket event and each successful send calls getMessage, which
 * reloads the whole room, rebuilds the adapter and then marks the room read. Tapping a message
 * sets id_mess_reply and shows the reply bar. close() clears that state and runs before every
 * send, so a reply target applies to one message only.
 */
package org.ta.easy.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.activity.chat.adapter.Adapter_Chat;
import org.ta.easy.activity.pending.clas.mess2.AllMessg;
import org.ta.easy.activity.pending.clas.mess2.Response;
import org.ta.easy.activity.pending.clas.socket.SocketMessgValue;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.utils.net.GetAllMessRoom;
import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.utils.net.ReadAllMessage;

public class ChatActivity extends BaseActivity {

    @BindView(R.id.chatlist)
    RecyclerView chatlist;
    @BindView(R.id.imageButton)
    FrameLayout imageButton;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.put_message)
    EditText put_message;
    Adapter_Chat adapter_chat;
    MutableLiveData<String> SocketMessage;
    Observer MsgObs;

    int idRoom = -1;
    /**
     * -1 means no reply target. An item click sets it, and close() resets it. Only values above 0
     * are sent as parentId.
     */
    int id_mess_reply = -1;

    @BindView(R.id.reply_lin)
    LinearLayout reply_lin;
    @BindView(R.id.scroller)
    NestedScrollView scroller;
    @BindView(R.id.reply_text)
    TextView reply_text;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Both driver values are handed to every new Adapter_Chat. They are null if the intent lacks
     * the extras.
     */
    String url_driver = "";
    String name_driver_img = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are only assigned near the end of onCreate, so the check covers a destroy that
        // happens before they were set.
        if (SocketMessage != null && MsgObs != null)
            SocketMessage.removeObserver(MsgObs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_chat);
        ButterKnife.bind(this);
        this.setTitle(this.getString(R.string.messages));
        Intent intent = getIntent();
        idRoom = intent.getIntExtra("idRoom", -1);
        url_driver = intent.getStringExtra("url_driver");
        name_driver_img = intent.getStringExtra("name_driver_img");
        if(idRoom == -1)
            super.onBackPressed();
        getMessage();
        // MULTIPLY tints the send button's background drawable with the brand color.
        imageButton.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(), PorterDuff.Mode.MULTIPLY);


        getWindow().setStatusBarColor(ColorStyle.getInstance()._BcGroundWindow());
        getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());


        // Alpha 25 out of 255 gives roughly 10% opacity, a faint brand-colored strip behind the
        // quoted reply.
        int colorWithAlpha = ColorUtils.setAlphaComponent(TaxiService.getInstance().getBrandColor(), 25);
        reply_lin.setBackgroundColor(colorWithAlpha);
        reply_lin.setVisibility(View.GONE);

        // Runs on API 35 and higher only; the navigation bar color is applied again after
        // EdgeToEdge.enable has run.
        if(Build.VERSION.SDK_INT > 34) {
            EdgeToEdge.enable(this);
            UtilsForAndroid15.setSettingsOnView(findViewById(R.id.llInnerContainer));
            findViewById(R.id.flMainContainer).setBackgroundColor(ColorStyle.getInstance().getBackgroundAndroidToolbar15(this));
            getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());

        }

        SocketMessage = TaxiService.getInstance().messageSocket;
        // LiveData delivers to observers on the main thread, so SocketMessg may reload directly.
        MsgObs = (Observer<String>) s -> SocketMessg(s);
        SocketMessage.observe(this, MsgObs);

        mToolbar.getNavigationIcon().setColorFilter(ColorStyle.getInstance()._BcGroundWindowAlt(), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    /**
     * Only the "newMessage" action triggers a reload. Any exception, such as a malformed payload
     * or a missing action, is caught and ignored.
     */
    public void SocketMessg(String data){
        try {
            Gson gson = new Gson();
            SocketMessgValue value = gson.fromJson(data.toString(), SocketMessgValue.class);

            if(value.getAction().equals("newMessage")){
                getMessage();
            }

        }catch (Exception e){}
    }


    @OnClick(R.id.imageButton)
    public void imageButton() {
        // The emptiness check uses the trimmed text, but the body at 188 sends the text untrimmed.
        if (!put_message.getText().toString().trim().equals("")) {
            // The room id is joined into the pattern before formatting, so %s is filled only with
            // the host from TaxiService.
            String url = String.format("https://%s/taxi/api/v2/customer/chat/room/" + idRoom + "/message", TaxiService.getInstance().getIp());
            JSONObject jsonUpdate = new JSONObject();
            try {

                // a null value leaves parentId out of the body
                if (id_mess_reply > 0)
                    jsonUpdate.put("parentId", id_mess_reply);
                else
                    jsonUpdate.put("parentId", null);

                jsonUpdate.put("text", put_message.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The reply state is cleared before the request, because the parentId is already
            // captured in the body. A failed send still loses the reply target.
            close();
            String url2 = String.format(url);
            SharedPreferences prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
            String lang = prefs.getString("lang_app", "_");
            // "_" means no saved preference, so the device language (for example "en") is sent
            // instead.
            lang = lang.equals("_") ? Locale.getDefault().getLanguage() : lang;
            OkAsyncPost post = new OkAsyncPost(url2);
            post.addHeader("Content-Type", "application/json");
            post.addHeader("Accept-Language", lang);
            // Takes the token from the first stored row of the user-info table, and so assumes at
            // least one row exists.
            post.addHeader("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token());

            post.addBodyString(jsonUpdate.toString());

            // Views are touched only through runOnUiThread. On failure nothing happens and the
            // typed text stays in the field.
            post.doRequest(new OkAsyncPost.CustomCallback() {
                @Override
                public void onSucess(final String value) {
                    runOnUiThread(() -> {
                        put_message.setText("");
                        getMessage();
                    });
                }

                @Override
                public void onFailure(String ErrorValue) {

                }
            });

        }
    }

    /**
     * Fetches every message of the room, parses it into AllMessg and replaces the adapter. Only
     * after the list is set does it send ReadAllMessage. A failed fetch leaves the current list
     * and progress bar as they are.
     */
    public void getMessage() {
        GetAllMessRoom getAllMess = new GetAllMessRoom(idRoom, this);
        getAllMess.get(new GetAllMessRoom.CustomCallback() {
            @Override
            public void onSucess(String value) {
                Gson gson = new Gson();
                AllMessg allMess = gson.fromJson(value, AllMessg.class);
                setAdapter(allMess.getResponse());
                ReadAllMessage readAllMessage = new ReadAllMessage(idRoom, ChatActivity.this);
                readAllMessage.get();
            }

            @Override
            public void onFailure(String ErrorValue) {

            }
        });
    }



    public void setAdapter(List<Response> list) {
        runOnUiThread(()->{
            progressBar.setVisibility(View.GONE);
            // A new adapter is built on each load, so any selected item and the click listener are
            // set up again from scratch.
            adapter_chat = new Adapter_Chat(this, list, idRoom, url_driver,name_driver_img);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // With reverse layout, the first element of the list is drawn at the bottom.
            linearLayoutManager.setReverseLayout(true);
            chatlist.setLayoutManager(linearLayoutManager);
            chatlist.setAdapter(adapter_chat);
            // scroll to the bottom once the list has been laid out
            scroller.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override public void onGlobalLayout() {
                    int height = scroller.getHeight();
                    // Waits for a layout pass in which the scroller has a real height. The
                    // listener is removed on that pass, so the scroll runs once per load.
                    if (height > 0) {
                        scroller.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // The distance from the current position to the bottom of the last child,
                        // plus padding. For example, a child bottom of 2000, padding 16, height
                        // 800 and scrollY 0 give a delta of 1216.
                        int delta = scroller.getChildAt(scroller.getChildCount() - 1).getBottom()
                                + scroller.getPaddingBottom() - height - scroller.getScrollY();
                       scroller.smoothScrollBy(0, delta);

                        scroller.scrollBy(0, delta);
                    }
                }
            });

            // The reply bar shows the chosen message wrapped in backticks, and its id becomes the
            // parentId of the next send.
            adapter_chat.setOnItemClickListener(itemData -> {
                reply_lin.setVisibility(View.VISIBLE);
                reply_text.setText("`" + itemData.getText() + "`");
                id_mess_reply = itemData.getId();
            });

        });

    }

    @OnClick(R.id.close)
    public void close() {
        // The views are checked for null because close() is also called from imageButton() and
        // could run after the bindings are cleared.
        if (reply_lin != null && reply_text != null) {

            reply_lin.setVisibility(View.GONE);
            reply_text.setText("");
        }
        id_mess_reply = -1;
        // SelectedOff resets the adapter's selection once no reply target remains.
        if (adapter_chat != null)
            adapter_chat.SelectedOff();
    }



}
