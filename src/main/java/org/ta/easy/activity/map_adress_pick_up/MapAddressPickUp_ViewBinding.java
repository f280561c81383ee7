/*
 * Connects MapAddressPickUp's view fields and click handlers to a layout, and later detaches them.
 * The constructor looks up each required view by id in the source hierarchy and casts it into the
 * matching target field. For clickable views it also installs a listener that forwards to a target
 * method, and unbind reverses all of this. Clickable views are also kept in this object's own
 * fields, so their listeners can still be removed after the target's fields are cleared. The
 * target must have its content view set before binding, and each instance allows exactly one
 * unbind.
 */
package org.ta.easy.activity.map_adress_pick_up;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import org.ta.easy.R;

public class MapAddressPickUp_ViewBinding implements Unbinder
{
  /**
   * Target being bound. Unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private MapAddressPickUp target;

  /**
   * Views that carry click listeners, held apart from the target's fields so unbind can clear
   * every listener, including the one on bonusess, which has no target field at all.
   */
  private View btnActionView;
  private View search_linView;
  private View satrtlinView;
  private View operatorView;
  private View img_my_locView;
  private View homeView;
  private View portfolioView;
  private View Adress1View;
  private View Adress2View;
  private View but_add_adress_info2View;
  private View bonusessView;

  public MapAddressPickUp_ViewBinding(final MapAddressPickUp target)
  {
    // Binds against the window's decor view, so the activity's layout must already be inflated;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public MapAddressPickUp_ViewBinding(final MapAddressPickUp target, View source)
  {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result so the same instance can be
    // cast into the target field, remembered for unbind and given its listener.
    View view;
    // findRequiredView throws if the id is absent from source; the description string only names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'mAction' and method 'ClickBtnAction'");
    // castView throws if the view found is not a Button, so a changed widget type in the layout
    // fails here at bind time rather than at first use.
    target.mAction = Utils.castView(view, R.id.btnAction, "field 'mAction'", Button.class);
    btnActionView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap calls
    // ClickBtnAction once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.ClickBtnAction();
      }
    });

    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.search_lin, "field 'search_lin' and method 'Clicksearch_lin'");
    target.search_lin = Utils.castView(view, R.id.search_lin, "field 'search_lin'", LinearLayout.class);
    search_linView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.Clicksearch_lin();
      }
    });

    view = Utils.findRequiredView(source, R.id.satrtlin, "field 'satrtlin' and method 'ClickSatrtlin'");
    target.satrtlin = Utils.castView(view, R.id.satrtlin, "field 'satrtlin'", LinearLayout.class);
    satrtlinView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.ClickSatrtlin();
      }
    });

    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", LinearLayout.class);

    target.finish_city = Utils.findRequiredViewAsType(source, R.id.finish_city, "field 'finish_city'", TextView.class);
    target.textfinish = Utils.findRequiredViewAsType(source, R.id.textfinish, "field 'textfinish'", TextView.class);

    target.copyright = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'copyright'", TextView.class);

    view = Utils.findRequiredView(source, R.id.operator, "field 'operator' and method 'ClickOperator'");
    target.operator = Utils.castView(view, R.id.operator, "field 'operator'", LinearLayout.class);
    operatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.ClickOperator();
      }
    });

    target.textstart = Utils.findRequiredViewAsType(source, R.id.textstart, "field 'textstart'", TextView.class);
    target.startrcity = Utils.findRequiredViewAsType(source, R.id.startrcity, "field 'startrcity'", TextView.class);

    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);

    // Field and handler share the name img_my_loc: the field receives the ImageView, and the
    // method is what the listener invokes.
    view = Utils.findRequiredView(source, R.id.img_my_loc, "field 'img_my_loc' and method 'img_my_loc'");
    target.img_my_loc = Utils.castView(view, R.id.img_my_loc, "field 'img_my_loc'", ImageView.class);
    img_my_locView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.img_my_loc();
      }
    });

    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'Clickhome_v'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", ImageView.class);
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.Clickhome_v();
      }
    });

    view = Utils.findRequiredView(source, R.id.portfolio, "field 'portfolio' and method 'Click_portfolio'");
    target.portfolio = Utils.castView(view, R.id.portfolio, "field 'portfolio'", ImageView.class);
    portfolioView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.Click_portfolio();
      }
    });

    view = Utils.findRequiredView(source, R.id.adress1, "field 'Adress1' and method 'Click_adress1'");
    target.Adress1 = Utils.castView(view, R.id.adress1, "field 'Adress1'", Button.class);
    Adress1View = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.Click_adress1();
      }
    });

    view = Utils.findRequiredView(source, R.id.adress2, "field 'Adress2' and method 'Click_adress2'");
    target.Adress2 = Utils.castView(view, R.id.adress2, "field 'Adress2'", Button.class);
    Adress2View = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.Click_adress2();
      }
    });

    view = Utils.findRequiredView(source, R.id.but_add_adress_info2, "field 'but_add_adress_info2' and method 'ClickBut_add_adress_info2'");
    target.but_add_adress_info2 = Utils.castView(view, R.id.but_add_adress_info2, "field 'but_add_adress_info2'", Button.class);
    but_add_adress_info2View = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.ClickBut_add_adress_info2();
      }
    });

    target.lin_drop_off = Utils.findRequiredViewAsType(source, R.id.lin_drop_off, "field 'lin_drop_off'", LinearLayout.class);
    target.lin_drop_off2 = Utils.findRequiredViewAsType(source, R.id.lin_drop_off2, "field 'lin_drop_off2'", LinearLayout.class);

    target.llInnerContainer = Utils.findRequiredViewAsType(source, R.id.llInnerContainer, "field 'llInnerContainer'", FrameLayout.class);

    // bonusess is bound only to a method: no target field receives this view, so unbind has
    // nothing to null for it beyond its listener.
    view = Utils.findRequiredView(source, R.id.bonusess, "method 'bonusess'");
    bonusessView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.bonusess();
      }
    });

  }

  @Override
  public void unbind()
  {
    // Copies target into a local before clearing the field, so the remaining steps can still reach
    // the activity.
    MapAddressPickUp target = this.target;
    // A second unbind finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any code in the activity that touches these fields sees null, so it
    // must not run after unbind.
    target.mAction = null;
    target.mDrawerLayout = null;
    target.mNavigationView = null;
    target.container = null;
    target.search_lin = null;
    target.satrtlin = null;
    target.about = null;
    target.finish_city = null;
    target.textfinish = null;
    target.copyright = null;
    target.operator = null;
    target.textstart = null;
    target.startrcity = null;
    target.company_name = null;
    target.img_my_loc = null;
    target.home = null;
    target.portfolio = null;
    target.Adress1 = null;
    target.Adress2 = null;
    target.but_add_adress_info2 = null;
    target.lin_drop_off = null;
    target.lin_drop_off2 = null;
    target.llInnerContainer = null;

    // Removing the listeners drops the anonymous classes, each of which holds the target, so views
    // that outlive the activity do not keep it reachable.
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    search_linView.setOnClickListener(null);
    search_linView = null;
    satrtlinView.setOnClickListener(null);
    satrtlinView = null;
    operatorView.setOnClickListener(null);
    operatorView = null;
    img_my_locView.setOnClickListener(null);
    img_my_locView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    portfolioView.setOnClickListener(null);
    portfolioView = null;
    Adress1View.setOnClickListener(null);
    Adress1View = null;
    Adress2View.setOnClickListener(null);
    Adress2View = null;
    but_add_adress_info2View.setOnClickListener(null);
    but_add_adress_info2View = null;
    bonusessView.setOnClickListener(null);
    bonusessView = null;
  }
}
