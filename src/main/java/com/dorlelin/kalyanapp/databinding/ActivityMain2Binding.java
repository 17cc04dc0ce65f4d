/*
 * Gives typed access to the views of the activity_main2 layout, whose root is a DrawerLayout,
 * through the ViewBinding interface. Both inflate overloads build the view tree and pass its root
 * to bind, which looks up every required child by id in a fixed order. bind either returns a
 * binding holding all of them or throws a NullPointerException naming the first id it could not
 * find. The toolbar entry is bound through CustomToolbarBinding, so that field holds a nested
 * binding rather than a view. All fields are final and set once in the private constructor, so
 * callers can only get an instance through inflate or bind.
 */
package com.dorlelin.kalyanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.dorlelin.kalyanapp.R;

public final class ActivityMain2Binding implements ViewBinding {
  /**
   * The object getRoot returns; bind always passes the same instance that it stores in drawer, so
   * both fields refer to one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CardView cvGalidisawar;

  @NonNull
  public final CardView cvMoreGame;

  @NonNull
  public final CardView cvStarline;

  /**
   * Not looked up by id: bind casts the root itself to DrawerLayout, so this is the very object
   * held in rootView.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout funds;

  @NonNull
  public final ImageView imMoreGame;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final LinearLayout layHome;

  @NonNull
  public final FloatingActionButton layoutWhatsAppHelp;

  @NonNull
  public final LinearLayout liMoreGame;

  @NonNull
  public final LinearLayout llMoreGame;

  @NonNull
  public final LinearLayout myBids;

  @NonNull
  public final LinearLayout navCharts;

  @NonNull
  public final LinearLayout navChooseLanguage;

  @NonNull
  public final LinearLayout navFunds;

  @NonNull
  public final LinearLayout navGameRates;

  @NonNull
  public final LinearLayout navHowToPlay;

  @NonNull
  public final LinearLayout navLogOut;

  @NonNull
  public final LinearLayout navPassbook;

  @NonNull
  public final LinearLayout navSettings;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout navmyBids;

  @NonNull
  public final LinearLayout navshareApp;

  @NonNull
  public final LinearLayout passbook;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final LinearLayout support;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Wraps the view found under R.id.toolbar in its own binding, so that view's children are
   * reached through this object rather than through fields here.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final LinearLayout topGame;

  @NonNull
  public final TextView userMobile;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this constructor, passing its arguments positionally in this exact order.
   * Adding or removing a view means changing this parameter list, the assignments below and the
   * call in bind together.
   */
  private ActivityMain2Binding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout bottomBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CardView cvGalidisawar, @NonNull CardView cvMoreGame, @NonNull CardView cvStarline,
      @NonNull DrawerLayout drawer, @NonNull LinearLayout funds, @NonNull ImageView imMoreGame,
      @NonNull ImageSlider imageSlider, @NonNull LinearLayout layHome,
      @NonNull FloatingActionButton layoutWhatsAppHelp, @NonNull LinearLayout liMoreGame,
      @NonNull LinearLayout llMoreGame, @NonNull LinearLayout myBids,
      @NonNull LinearLayout navCharts, @NonNull LinearLayout navChooseLanguage,
      @NonNull LinearLayout navFunds, @NonNull LinearLayout navGameRates,
      @NonNull LinearLayout navHowToPlay, @NonNull LinearLayout navLogOut,
      @NonNull LinearLayout navPassbook, @NonNull LinearLayout navSettings,
      @NonNull NavigationView navView, @NonNull LinearLayout navmyBids,
      @NonNull LinearLayout navshareApp, @NonNull LinearLayout passbook,
      @NonNull RecyclerView rvGame, @NonNull TextView siteName, @NonNull LinearLayout support,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull CustomToolbarBinding toolbar,
      @NonNull LinearLayout topGame, @NonNull TextView userMobile, @NonNull TextView userName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomBar = bottomBar;
    this.collapsingToolbar = collapsingToolbar;
    this.cvGalidisawar = cvGalidisawar;
    this.cvMoreGame = cvMoreGame;
    this.cvStarline = cvStarline;
    this.drawer = drawer;
    this.funds = funds;
    this.imMoreGame = imMoreGame;
    this.imageSlider = imageSlider;
    this.layHome = layHome;
    this.layoutWhatsAppHelp = layoutWhatsAppHelp;
    this.liMoreGame = liMoreGame;
    this.llMoreGame = llMoreGame;
    this.myBids = myBids;
    this.navCharts = navCharts;
    this.navChooseLanguage = navChooseLanguage;
    this.navFunds = navFunds;
    this.navGameRates = navGameRates;
    this.navHowToPlay = navHowToPlay;
    this.navLogOut = navLogOut;
    this.navPassbook = navPassbook;
    this.navSettings = navSettings;
    this.navView = navView;
    this.navmyBids = navmyBids;
    this.navshareApp = navshareApp;
    this.passbook = passbook;
    this.rvGame = rvGame;
    this.siteName = siteName;
    this.support = support;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
    this.topGame = topGame;
    this.userMobile = userMobile;
    this.userName = userName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout that bind received, so an activity can hand it straight to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no layout params taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build suitable layout params for the
    // root; attaching is always false here and is done by hand below.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is attached before bind runs, so a failed lookup in bind still leaves the
    // inflated tree inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the lookup and error rules of bind apply to freshly inflated
    // layouts as well.
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, and any miss breaks out of this block with id
    // still holding the id that failed. Control then falls through to the error below. Only when
    // every lookup succeeds does the return inside the block run.
    missingId: {
      // Lookups go through ViewBindings.findChildViewById, which searches the views below
      // rootView. The order of these checks decides which missing id is reported when several are
      // absent.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cv_galidisawar;
      CardView cvGalidisawar = ViewBindings.findChildViewById(rootView, id);
      if (cvGalidisawar == null) {
        break missingId;
      }

      id = R.id.cv_more_game;
      CardView cvMoreGame = ViewBindings.findChildViewById(rootView, id);
      if (cvMoreGame == null) {
        break missingId;
      }

      id = R.id.cv_starline;
      CardView cvStarline = ViewBindings.findChildViewById(rootView, id);
      if (cvStarline == null) {
        break missingId;
      }

      // The root must be a DrawerLayout. If it is not but the six views above were found, this
      // cast throws ClassCastException before any later view is checked.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.funds;
      LinearLayout funds = ViewBindings.findChildViewById(rootView, id);
      if (funds == null) {
        break missingId;
      }

      id = R.id.imMoreGame;
      ImageView imMoreGame = ViewBindings.findChildViewById(rootView, id);
      if (imMoreGame == null) {
        break missingId;
      }

      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.layHome;
      LinearLayout layHome = ViewBindings.findChildViewById(rootView, id);
      if (layHome == null) {
        break missingId;
      }

      id = R.id.layoutWhatsAppHelp;
      FloatingActionButton layoutWhatsAppHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsAppHelp == null) {
        break missingId;
      }

      id = R.id.liMoreGame;
      LinearLayout liMoreGame = ViewBindings.findChildViewById(rootView, id);
      if (liMoreGame == null) {
        break missingId;
      }

      id = R.id.ll_more_game;
      LinearLayout llMoreGame = ViewBindings.findChildViewById(rootView, id);
      if (llMoreGame == null) {
        break missingId;
      }

      id = R.id.my_bids;
      LinearLayout myBids = ViewBindings.findChildViewById(rootView, id);
      if (myBids == null) {
        break missingId;
      }

      id = R.id.navCharts;
      LinearLayout navCharts = ViewBindings.findChildViewById(rootView, id);
      if (navCharts == null) {
        break missingId;
      }

      id = R.id.navChooseLanguage;
      LinearLayout navChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (navChooseLanguage == null) {
        break missingId;
      }

      id = R.id.navFunds;
      LinearLayout navFunds = ViewBindings.findChildViewById(rootView, id);
      if (navFunds == null) {
        break missingId;
      }

      id = R.id.navGameRates;
      LinearLayout navGameRates = ViewBindings.findChildViewById(rootView, id);
      if (navGameRates == null) {
        break missingId;
      }

      id = R.id.navHowToPlay;
      LinearLayout navHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (navHowToPlay == null) {
        break missingId;
      }

      id = R.id.navLogOut;
      LinearLayout navLogOut = ViewBindings.findChildViewById(rootView, id);
      if (navLogOut == null) {
        break missingId;
      }

      id = R.id.navPassbook;
      LinearLayout navPassbook = ViewBindings.findChildViewById(rootView, id);
      if (navPassbook == null) {
        break missingId;
      }

      id = R.id.navSettings;
      LinearLayout navSettings = ViewBindings.findChildViewById(rootView, id);
      if (navSettings == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navmyBids;
      LinearLayout navmyBids = ViewBindings.findChildViewById(rootView, id);
      if (navmyBids == null) {
        break missingId;
      }

      id = R.id.navshareApp;
      LinearLayout navshareApp = ViewBindings.findChildViewById(rootView, id);
      if (navshareApp == null) {
        break missingId;
      }

      id = R.id.passbook;
      LinearLayout passbook = ViewBindings.findChildViewById(rootView, id);
      if (passbook == null) {
        break missingId;
      }

      id = R.id.rvGame;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.siteName;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.support;
      LinearLayout support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its nested binding is kept. A null result is reported
      // here under R.id.toolbar, like every other missing view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Hands the toolbar view to CustomToolbarBinding, which looks up that view's own children.
      // This must come after the null check above, because bind needs a non-null view.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.top_game;
      LinearLayout topGame = ViewBindings.findChildViewById(rootView, id);
      if (topGame == null) {
        break missingId;
      }

      id = R.id.userMobile;
      TextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all the lookups succeed. rootView is cast again here for the root
      // field, so the root and drawer arguments are the same object.
      return new ActivityMain2Binding((DrawerLayout) rootView, appBar, bottomBar,
          collapsingToolbar, cvGalidisawar, cvMoreGame, cvStarline, drawer, funds, imMoreGame,
          imageSlider, layHome, layoutWhatsAppHelp, liMoreGame, llMoreGame, myBids, navCharts,
          navChooseLanguage, navFunds, navGameRates, navHowToPlay, navLogOut, navPassbook,
          navSettings, navView, navmyBids, navshareApp, passbook, rvGame, siteName, support,
          swiperefresh, binding_toolbar, topGame, userMobile, userName);
    }
    // id holds the last value assigned before the break. For example, if cv_starline is absent but
    // app_bar through cv_more_game are present, id is R.id.cv_starline and getResourceName returns
    // a name in package:id/cv_starline form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as a NullPointerException that names the resource, not returned as
    // null. Callers can therefore rely on every public field being non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
