/*
 * Dialog for entering the building, entrance, apartment and a comment for the start point, filled
 * in from the order row stored under id -1. onCreate loads that row, inflates and binds the
 * layout, hides the inputs the service settings disallow, and styles the fields for the dark or
 * light theme. Continue writes the fields back into the row, both as plain fields and at address
 * index 0, and saves the row. It then passes a summary string from StrigContatanation and the row
 * to the callback before closing. When no row exists, continue only closes.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.activity.dialog.DialogA;
import org.ta.easy.activity.order_activity.utilclass.StrigContatanation;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.databinding.DialogAddressConfirmBinding;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;

public class AdressInfoDialog extends DialogA {
    Context ctx;
    OrderDB orderDB;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.housing)
    EditText mHousing;
    @BindView(R.id.entrance)
    EditText mEntrance;
    @BindView(R.id.room)
    EditText mRoom;
    @BindView(R.id.comments)
    EditText mComments;
    @BindView(R.id.input_layout_housing)
    TextInputLayout input_layout_housing;
    @BindView(R.id.input_layout_entrance)
    TextInputLayout input_layout_entrance;
    @BindView(R.id.input_layout_room)
    TextInputLayout input_layout_room;
    @BindView(R.id.input_layout_comments)
    TextInputLayout input_layout_comments;
    private final AdressInfoInterface adressInfoInterface;
    /**
     * Padding used for the fields, converted by spToPx on every side.
     */
    static int padding = 13;

    String startRoadString;
    /**
     * startRoad becomes the dialog title.
     */
    public AdressInfoDialog(Context context, AdressInfoInterface adressInfoInterface, String startRoad) {
        super(context);
        this.ctx = context;
        this.adressInfoInterface = adressInfoInterface;
        startRoadString = startRoad;
    }

    String text_but_add_adress_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The row with id -1 is the one this dialog edits. If it is null, the fields stay empty
        // and continue saves nothing.
        this.orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L);



        DialogAddressConfirmBinding binding = DialogAddressConfirmBinding.inflate(LayoutInflater.from(ctx));
        View view =  binding.getRoot();
        setContentView(view);
        // Binding must follow setContentView, because the required views are looked up in the
        // window. Binding earlier would fail those lookups.
        ButterKnife.bind(this);
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open as the dialog starts.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
        onStartSize(95);
        // A transparent window background lets main's own background drawable form the dialog's
        // visible shape.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        main.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());
        // Default summary text, which continue replaces.
        text_but_add_adress_info = ctx.getString(R.string.porch);
        TextView title_point = findViewById(R.id.title_point);
        title_point.setText(startRoadString);
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        findViewById(R.id.address_point).setVisibility(View.INVISIBLE);

        if(orderDB!=null) {
            mHousing.setText(orderDB.getHousing());
            mEntrance.setText(orderDB.getEntrance());
            mEntrance.requestFocus();
            mRoom.setText(orderDB.getRoom());
            mComments.setText(orderDB.getComment());
        }

        // Hidden inputs are still saved on continue with whatever text they hold, such as values
        // filled in from the row.
        if(!TaxiService.getInstance().getSettings().isallow_input_building())
            input_layout_housing.setVisibility(View.GONE);
        if(!TaxiService.getInstance().getSettings().isallow_input_entrance())
            input_layout_entrance.setVisibility(View.GONE);
        if(!TaxiService.getInstance().getSettings().isallow_input_apartment())
            input_layout_room.setVisibility(View.GONE);

        Button btnContinue = (Button) findViewById(R.id.btnContinue);
        set_buttons(btnContinue, TaxiService.getInstance().getBrandColor());

        // The second argument is not read by the EditText overload.
        getTextInputLayout(mHousing, 0);
        getTextInputLayout(mEntrance, 0);
        getTextInputLayout(mRoom, 0);
        getTextInputLayout(mComments, 0);

        // A single empty state set matches every state, so the hints stay light gray whether or
        // not the field has focus.
        int[][] states2 = new int[][] {
                new int[] {}
        };
        int[] colors2 = new int[] {
                ColorStyle.getInstance().getLightGray()

        };

        ColorStateList myList2 = new ColorStateList(states2, colors2);
        input_layout_housing.setDefaultHintTextColor(myList2);
        input_layout_housing.setHintTextColor(myList2);
        input_layout_entrance.setDefaultHintTextColor(myList2);
        input_layout_entrance.setHintTextColor(myList2);
        input_layout_room.setDefaultHintTextColor(myList2);
        input_layout_room.setHintTextColor(myList2);
        input_layout_housing.setDefaultHintTextColor(myList2);
        input_layout_housing.setHintTextColor(myList2);
        input_layout_comments.setDefaultHintTextColor(myList2);
        input_layout_comments.setHintTextColor(myList2);
    }
    /**
     * Uses reflection to set the private field mFocusedTextColor to color i, then calls
     * updateLabelState(true). Any failure, such as a missing member, is caught and printed, and
     * the colors are left as they were.
     */
    private void setUpperHintColor(int i, TextInputLayout mTextInputLayout) {
        try {
            Field fFocusedTextColor = mTextInputLayout.getClass().getDeclaredField("mFocusedTextColor");
            fFocusedTextColor.setAccessible(true);
            int[][] states = new int[][] { new int[0] };
            int[] colors = new int[] { i };
            ColorStateList myList = new ColorStateList(states, colors);
            fFocusedTextColor.set(mTextInputLayout, myList);
            Method fUpdateLabel = mTextInputLayout.getClass().getDeclaredMethod("updateLabelState",boolean.class);
            fUpdateLabel.setAccessible(true);
            fUpdateLabel.invoke(mTextInputLayout, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @OnClick(R.id.btnContinue)
    public void btnContinue(){
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the keyboard, which closes it if the one opened in onCreate is still showing.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT | InputMethodManager.SHOW_FORCED,0);
        if (orderDB == null) {
            dismiss();
            return;
        }
        // Each value is stored twice: in the row's plain fields and at address index 0 below.
        orderDB.setHousing(mHousing.getText().toString());
        orderDB.setEntrance(mEntrance.getText().toString());
        orderDB.setRoom(mRoom.getText().toString());
        orderDB.setComment(mComments.getText().toString());



        orderDB.putAdr_House(0, mHousing.getText().toString());
        orderDB.putAdr_Entrance(0, mEntrance.getText().toString());
        orderDB.putAdr_Room(0, mRoom.getText().toString());
        // The row is saved before the callback receives it.
        AppDB.getInstance().getDatabase().activeJobDAO().insert(this.orderDB);

        text_but_add_adress_info = StrigContatanation.contatanation(ctx);
        if(adressInfoInterface!=null) adressInfoInterface.setContata(text_but_add_adress_info, orderDB);
        dismiss();
    }

    /**
     * Converts with COMPLEX_UNIT_DIP. For example, 13 at density 2.0 gives 26 px, and the cast
     * truncates any fraction.
     */
    public static int spToPx(float sp, Context context)
    {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                sp, context.getResources().getDisplayMetrics());
    }
    /**
     * Styles an EditText for the current theme. marginFordEdixtText is not read in this overload.
     */
    public void getTextInputLayout(EditText view, int marginFordEdixtText){

        if(ColorStyle.getInstance().isDark()){
            view.setTextAppearance(R.style.EditTextCustomBlack);
            view.setBackgroundResource(R.drawable.background_edit_text_normal_black);
        }
        else {
            view.setTextAppearance(R.style.EditTextCustom);
            view.setBackgroundResource(R.drawable.background_edit_text_normal_2);

        }
        view.setPadding(spToPx(padding, ctx), spToPx(padding, ctx),spToPx(padding, ctx), spToPx(padding, ctx));
    }
    /**
     * Left padding is marginFordEdixtText, or 16 when it is 0, and the other sides use padding.
     * For example, 0 at density 2.0 gives a left padding of 32 px and 26 px elsewhere.
     */
    public void getTextInputLayout(TextInputLayout view, int marginFordEdixtText){

        if(ColorStyle.getInstance().isDark()){
            view.setBackgroundResource(R.drawable.background_edit_text_normal_black);
        }
        else {
            view.setBackgroundResource(R.drawable.background_edit_text_normal_2);

        }
        view.setPadding(spToPx(marginFordEdixtText!=0?marginFordEdixtText:16, ctx), spToPx(padding, ctx),spToPx(padding, ctx), spToPx(padding, ctx));
    }
}
