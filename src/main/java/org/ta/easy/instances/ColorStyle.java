/*
 * Holds one shared light/dark theme flag and turns it into colour ints and drawable resource ids
 * for the UI. Every getter checks isDark and picks one value from a pair of hex strings or
 * drawables. The methods named Alt, Revert, AllBrandButton and _BcGroundWindow2 invert that
 * choice. The two getBackground...15 methods also set the status-bar icon appearance on the given
 * activity's window. Brand colours come from the TaxiService singleton and can be darkened in HSV
 * space for tinting drawables.
 */
package org.ta.easy.instances;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import org.ta.easy.R;

public class ColorStyle {
    /**
     * Created lazily by getInstance, so every caller reads and changes the same isDark flag.
     */
    private static ColorStyle objLogger;
    boolean test = true;
    /**
     * Starts as true, so the dark palette is used until setDark(false) is called.
     */
    boolean isDark = true;


    String BLACK ="#000000";
    String WHITE ="#ffffff";

    String BcGroundWindowLight2 ="#000000"; //для цены при отсч
    String BcGroundWindowDark2 ="#f9f9f9"; //для цена при отсч
    String BcGroundWindowLight ="#f9f9f9";

    String BcGroundWindowDark ="#232323";
    String TextMainColorLight ="#000000";
    String TextMainColorDark  ="#ffffff";
    String GreyColorLight  ="#5C5C5C";
    String GreyColorDark  ="#C1C1C1";
    String GreenLight  ="#57CA3B";
    String GreenDark  ="#57CA3B";
    String LineDark ="#2f2f2f";
    String LineLight  ="#d0d0d0";
    String trColorDark ="#1C1C1C";  // ячейка таблицы
    String trColorLight = "#FCFCFC"; // ячейка таблицы


    private ColorStyle() {
    }

    public static ColorStyle getInstance() {
        if (objLogger == null) {
            objLogger = new ColorStyle();
        }
        return objLogger;
    }
    public  boolean isDark() {
        return isDark;
    }
    public void setDark(boolean use) {
        this.isDark = use;
    }


    public int getBLACKorWHITE()
    {
        int color;
        // Dark mode maps to BLACK and light mode to WHITE.
        if(isDark) color = Color.parseColor(BLACK);
        else color = Color.parseColor(WHITE);
        return color;
    }

    // геттеры для Динамических стилей
    public int getBackgroundAndroid15(Activity activity) {
        int color;
        if(isDark) color = Color.parseColor(BLACK);
        else color = Color.parseColor(WHITE);
        // Side effect: in light mode this asks for light status-bar appearance, which gives dark
        // icons that are readable on the white background. In dark mode it clears that request.
        // The activity's window must already exist.
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(!isDark);  // Устанавливаем цвет текста статус-бара
        return color;
    }
    public int getBackgroundAndroidToolbar15(Activity activity) {
        int color;
        // Same choice as _BcGroundWindow, plus the same status-bar side effect as
        // getBackgroundAndroid15.
        if(isDark) color = Color.parseColor(BcGroundWindowDark);
        else color = Color.parseColor(BcGroundWindowLight);
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        // Устанавливаем цвет текста статус-бара
        windowInsetsController.setAppearanceLightStatusBars(!isDark);
        return color;
    }

    //цвет цены
    public int _BcGroundWindow2() {
        int color;
        // The names cross over here: light mode yields BcGroundWindowDark2 and dark mode yields
        // BcGroundWindowLight2.
        if(!isDark)  color = Color.parseColor(BcGroundWindowDark2);
        else  color = Color.parseColor(BcGroundWindowLight2);
        return color;
    }
    public int getWHITE() {
        return  Color.parseColor(WHITE);
    }

    public int _BcGroundWindow() {
        int color;
        if(isDark) color = Color.parseColor(BcGroundWindowDark);
        else color = Color.parseColor(BcGroundWindowLight);
        return color;
    }
    public int getBackgroundRevert() {
        int color;
        // Gives the same result as _BcGroundWindowAlt: the opposite of _BcGroundWindow for the
        // current mode.
        if(isDark)  color = Color.parseColor(BcGroundWindowLight); //светлый для тем
        else  color = Color.parseColor(BcGroundWindowDark);
        return color;
    }


    public int imageSipDriver() {
        return isDark() ?
                R.drawable.ic_user_white :
                R.drawable.ic_user_black;
    }
    public int _BcGroundNavigation() {
        return isDark() ?
                R.drawable.background_navigation_view_item_menu_dark :
                R.drawable.background_navigation_view_item_menu;
    }
    public int _BcGroundWindowAlt() {
        int color;
        if(!isDark) color = Color.parseColor(BcGroundWindowDark);
        else color = Color.parseColor(BcGroundWindowLight);
        return color;
    }



    public int getTextMainColor()
    {
        return  isDark()  ?
                Color.parseColor(TextMainColorDark):
                Color.parseColor(TextMainColorLight);
    }
    public int getTextColorAllBrandButton()
    {
        return  !isDark()  ?
                Color.parseColor(TextMainColorDark):
                Color.parseColor(TextMainColorLight);
    }


    public int getLightGray()
    {
        return  isDark()  ?
                Color.parseColor(GreyColorDark):
                Color.parseColor(GreyColorLight);
    }
    public int getLightGrayAlt()
    {
        return  !isDark()  ?
                Color.parseColor(GreyColorDark):
                Color.parseColor(GreyColorLight);
    }

    public int getGreen()
    {
        return  isDark()  ?
                Color.parseColor(GreenDark):
                Color.parseColor(GreenLight);
    }

    public int BrandColor()
    {
        // Starts from TaxiService's brandColor. In dark mode it switches to brandedColorAlt unless
        // the package name equals the one literal compared here.
        int color = TaxiService.getInstance().brandColor;
        if(!TaxiService.getInstance().getPacKage().equals("taxi.tranzitmk") && isDark)
            color = TaxiService.getInstance().brandedColorAlt;
        return color;
    }

    public int getLineColor()
    {
        return  isDark()  ?
                Color.parseColor(LineDark):
                Color.parseColor(LineLight);
    }

    public int getTariffColor()
    {
        return  isDark()  ?
                Color.parseColor(trColorDark):
                Color.parseColor(trColorLight);
    }

    public int getBckDialog()
    {
        return isDark() ?
                R.drawable.dialog_bg_corner_dark :
                R.drawable.dialog_bg_corner;
    }
    public int getBckDialog2()
    {
        return isDark() ?
                R.drawable.dialog_bg_corner_dark2 :
                R.drawable.dialog_bg_corner;
    }

    public boolean isLight() {
        // Works on the dark-mode-aware BrandColor. It returns true when the relative luminance (0
        // to 1) is below 0.2, which means a very dark brand colour.
        int color = ColorStyle.getInstance().BrandColor();
        return ColorUtils.calculateLuminance(color) < 0.2;}



    public static void applyDarkenedColor(Drawable backgroundDrawable) {
        // Получаем брендовый цвет
        int brandColor = TaxiService.getInstance().getBrandColor();

        // Затемняем цвет на 30%
        int darkenedColor = ColorStyle.darkenColor(brandColor, 0.7f);

        // SRC_IN keeps the drawable's own alpha shape and replaces its colour with the darkened
        // brand colour. The filter is set on the passed drawable itself.
        backgroundDrawable.setColorFilter(darkenedColor, PorterDuff.Mode.SRC_IN);
    }



    // Функция для затемнения цвета
    public static int darkenColor(int color, float factor) {
        float[] hsv = new float[3];
        // Only V, the brightness, is scaled; hue and saturation stay the same. For example, V 0.8
        // with factor 0.7 becomes 0.56, so 0.7 removes 30% of the brightness.
        Color.colorToHSV(color, hsv);
        hsv[2] *= factor; // Уменьшаем яркость на заданный фактор
        // HSVToColor(float[]) returns a fully opaque colour, so any alpha in the input colour is
        // not carried over.
        return Color.HSVToColor(hsv);
    }

}
