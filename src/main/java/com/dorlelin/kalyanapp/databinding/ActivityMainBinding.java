/*
 * Wraps the views of the activity_main layout in one object, with a typed public final field for
 * each view, so code can reach them without doing its own lookups. Either inflate overload builds
 * the view tree from R.layout.activity_main, attaches it to a parent if asked, and hands the root
 * to bind. bind searches the tree for each required id in a fixed order and stops at the first one
 * that is absent, throwing with that view's resource name. Only when every lookup succeeds does it
 * call the private constructor. The root must be a DrawerLayout, and it backs both getRoot and the
 * drawer field.
 */
package com.dorlelin.kalyanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.navigation.NavigationView;
import com.dorlelin.kalyanapp.R;

/**
 * Instances are built only by bind, so an existing binding always holds a non-null view in every
 * field. The fields are final, so a binding points at one view tree for its whole life, and a
 * re-inflated layout needs a new binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind stores the same DrawerLayout object here and in
   * drawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView Whatsapp;

  @NonNull
  public final CardView addFouund;

  @NonNull
  public final TextView addFouundTv;

  @NonNull
  public final ImageView addMoneyIcon;

  @NonNull
  public final TextView addMoneyTx;

  @NonNull
  public final LinearLayout balaceView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final CardView cardAddFund;

  @NonNull
  public final CardView cardWhatsapp;

  @NonNull
  public final CardView cardWithdrawFund;

  @NonNull
  public final CardView cvGalidisawar;

  @NonNull
  public final CardView cvStarline;

  /**
   * Not searched for by id: bind fills it by casting the root, so drawer and getRoot() are always
   * the same object.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout funds;

  @NonNull
  public final LinearLayout galiBig;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final LinearLayout layHome;

  @NonNull
  public final LinearLayout layStarLine;

  @NonNull
  public final LinearLayout layoutWhatsAppHelp;

  @NonNull
  public final LinearLayoutCompat llLayout;

  @NonNull
  public final ImageView loadingGif;

  @NonNull
  public final LinearLayout myBids;

  @NonNull
  public final LinearLayout navCharts;

  @NonNull
  public final LinearLayout navChooseLanguage;

  @NonNull
  public final ImageView navDrawer;

  @NonNull
  public final LinearLayout navFunds;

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
  public final RelativeLayout notIcon;

  @NonNull
  public final LinearLayout notView;

  @NonNull
  public final LinearLayout passbook;

  @NonNull
  public final LinearLayout playStarline;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final TextView starline;

  @NonNull
  public final LinearLayout support;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final CardView telegram;

  @NonNull
  public final TextView telegramTv;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGalidisawar;

  @NonNull
  public final TextView userMobile;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView wallet;

  @NonNull
  public final TextView whatsAppHelp;

  @NonNull
  public final CardView withdrawFoundCard;

  @NonNull
  public final TextView withdrawFoundTv;

  /**
   * Private, so bind is the only way to build a binding. It assigns each argument to the field of
   * the same name without checks, relying on bind to have rejected nulls. Adding a view to the
   * layout means adding a parameter here, a field and a lookup in bind, with the argument order in
   * bind's call kept in step with this list.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView Whatsapp,
      @NonNull CardView addFouund, @NonNull TextView addFouundTv, @NonNull ImageView addMoneyIcon,
      @NonNull TextView addMoneyTx, @NonNull LinearLayout balaceView,
      @NonNull LinearLayout bottomBar, @NonNull TextView callTv, @NonNull CardView cardAddFund,
      @NonNull CardView cardWhatsapp, @NonNull CardView cardWithdrawFund,
      @NonNull CardView cvGalidisawar, @NonNull CardView cvStarline, @NonNull DrawerLayout drawer,
      @NonNull LinearLayout funds, @NonNull LinearLayout galiBig, @NonNull ImageSlider imageSlider,
      @NonNull LinearLayout layHome, @NonNull LinearLayout layStarLine,
      @NonNull LinearLayout layoutWhatsAppHelp, @NonNull LinearLayoutCompat llLayout,
      @NonNull ImageView loadingGif, @NonNull LinearLayout myBids, @NonNull LinearLayout navCharts,
      @NonNull LinearLayout navChooseLanguage, @NonNull ImageView navDrawer,
      @NonNull LinearLayout navFunds, @NonNull LinearLayout navHowToPlay,
      @NonNull LinearLayout navLogOut, @NonNull LinearLayout navPassbook,
      @NonNull LinearLayout navSettings, @NonNull NavigationView navView,
      @NonNull LinearLayout navmyBids, @NonNull LinearLayout navshareApp,
      @NonNull RelativeLayout notIcon, @NonNull LinearLayout notView,
      @NonNull LinearLayout passbook, @NonNull LinearLayout playStarline,
      @NonNull RecyclerView rvGame, @NonNull TextView siteName, @NonNull TextView starline,
      @NonNull LinearLayout support, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull CardView telegram, @NonNull TextView telegramTv, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvBalance, @NonNull TextView tvGalidisawar, @NonNull TextView userMobile,
      @NonNull TextView userName, @NonNull ImageView wallet, @NonNull TextView whatsAppHelp,
      @NonNull CardView withdrawFoundCard, @NonNull TextView withdrawFoundTv) {
    this.rootView = rootView;
    this.Whatsapp = Whatsapp;
    this.addFouund = addFouund;
    this.addFouundTv = addFouundTv;
    this.addMoneyIcon = addMoneyIcon;
    this.addMoneyTx = addMoneyTx;
    this.balaceView = balaceView;
    this.bottomBar = bottomBar;
    this.callTv = callTv;
    this.cardAddFund = cardAddFund;
    this.cardWhatsapp = cardWhatsapp;
    this.cardWithdrawFund = cardWithdrawFund;
    this.cvGalidisawar = cvGalidisawar;
    this.cvStarline = cvStarline;
    this.drawer = drawer;
    this.funds = funds;
    this.galiBig = galiBig;
    this.imageSlider = imageSlider;
    this.layHome = layHome;
    this.layStarLine = layStarLine;
    this.layoutWhatsAppHelp = layoutWhatsAppHelp;
    this.llLayout = llLayout;
    this.loadingGif = loadingGif;
    this.myBids = myBids;
    this.navCharts = navCharts;
    this.navChooseLanguage = navChooseLanguage;
    this.navDrawer = navDrawer;
    this.navFunds = navFunds;
    this.navHowToPlay = navHowToPlay;
    this.navLogOut = navLogOut;
    this.navPassbook = navPassbook;
    this.navSettings = navSettings;
    this.navView = navView;
    this.navmyBids = navmyBids;
    this.navshareApp = navshareApp;
    this.notIcon = notIcon;
    this.notView = notView;
    this.passbook = passbook;
    this.playStarline = playStarline;
    this.rvGame = rvGame;
    this.siteName = siteName;
    this.starline = starline;
    this.support = support;
    this.swiperefresh = swiperefresh;
    this.telegram = telegram;
    this.telegramTv = telegramTv;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvGalidisawar = tvGalidisawar;
    this.userMobile = userMobile;
    this.userName = userName;
    this.wallet = wallet;
    this.whatsAppHelp = whatsAppHelp;
    this.withdrawFoundCard = withdrawFoundCard;
    this.withdrawFoundTv = withdrawFoundTv;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
   * layout params for the root, so layout_* attributes on the root element of activity_main are
   * dropped.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a fresh view tree on every call and binds it. LayoutInflater uses parent to generate
   * the root's layout params even when attachToParent is false.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, LayoutInflater would return parent rather than the
    // inflated root, and bind would then search the parent instead of this layout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the tree was built, and after it was already added
    // to parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Works on a tree that is already built and never inflates. If rootView is not a ViewGroup,
   * findChildViewById finds nothing, so the very first lookup fails and the error names Whatsapp.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // The labelled block exists only as a break target. Control cannot fall off its end, because
    // its last statement returns.
    missingId: {
      // id is set before each lookup so that a break always leaves it naming the view just
      // searched for. The order of these blocks decides which id is reported when several are
      // missing.
      id = R.id.Whatsapp;
      // findChildViewById searches the descendants of rootView and gives null when the id is
      // absent. The result is cast to TextView on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the break.
      TextView Whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (Whatsapp == null) {
        break missingId;
      }

      id = R.id.addFouund;
      CardView addFouund = ViewBindings.findChildViewById(rootView, id);
      if (addFouund == null) {
        break missingId;
      }

      id = R.id.addFouundTv;
      TextView addFouundTv = ViewBindings.findChildViewById(rootView, id);
      if (addFouundTv == null) {
        break missingId;
      }

      id = R.id.addMoneyIcon;
      ImageView addMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyIcon == null) {
        break missingId;
      }

      id = R.id.addMoneyTx;
      TextView addMoneyTx = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyTx == null) {
        break missingId;
      }

      id = R.id.balaceView;
      LinearLayout balaceView = ViewBindings.findChildViewById(rootView, id);
      if (balaceView == null) {
        break missingId;
      }

      // The layout id bottom_bar differs from the field name bottomBar. The lookup and the error
      // message both use the layout's spelling.
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.callTv;
      TextView callTv = ViewBindings.findChildViewById(rootView, id);
      if (callTv == null) {
        break missingId;
      }

      id = R.id.cardAddFund;
      CardView cardAddFund = ViewBindings.findChildViewById(rootView, id);
      if (cardAddFund == null) {
        break missingId;
      }

      id = R.id.cardWhatsapp;
      CardView cardWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (cardWhatsapp == null) {
        break missingId;
      }

      id = R.id.cardWithdrawFund;
      CardView cardWithdrawFund = ViewBindings.findChildViewById(rootView, id);
      if (cardWithdrawFund == null) {
        break missingId;
      }

      id = R.id.cv_galidisawar;
      CardView cvGalidisawar = ViewBindings.findChildViewById(rootView, id);
      if (cvGalidisawar == null) {
        break missingId;
      }

      id = R.id.cv_starline;
      CardView cvStarline = ViewBindings.findChildViewById(rootView, id);
      if (cvStarline == null) {
        break missingId;
      }

      // The drawer is the root itself, not a child, so it is taken by casting rather than by a
      // lookup and has no null check. A root of another class throws ClassCastException here, but
      // only if every earlier lookup succeeded.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.funds;
      LinearLayout funds = ViewBindings.findChildViewById(rootView, id);
      if (funds == null) {
        break missingId;
      }

      id = R.id.galiBig;
      LinearLayout galiBig = ViewBindings.findChildViewById(rootView, id);
      if (galiBig == null) {
        break missingId;
      }

      id = R.id.image_slider;
      // ImageSlider comes from the com.denzcoskun.imageslider library. The lookup is the same, but
      // the layout must declare that class or a subclass under image_slider for the assignment to
      // succeed.
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.layHome;
      LinearLayout layHome = ViewBindings.findChildViewById(rootView, id);
      if (layHome == null) {
        break missingId;
      }

      id = R.id.layStarLine;
      LinearLayout layStarLine = ViewBindings.findChildViewById(rootView, id);
      if (layStarLine == null) {
        break missingId;
      }

      id = R.id.layoutWhatsAppHelp;
      LinearLayout layoutWhatsAppHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsAppHelp == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      // Typed as LinearLayoutCompat, which does not extend LinearLayout, so the element under
      // ll_layout must be a LinearLayoutCompat or subclass; a plain LinearLayout there would fail
      // the cast.
      LinearLayoutCompat llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.loading_gif;
      ImageView loadingGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingGif == null) {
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

      id = R.id.nav_drawer;
      ImageView navDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navDrawer == null) {
        break missingId;
      }

      id = R.id.navFunds;
      LinearLayout navFunds = ViewBindings.findChildViewById(rootView, id);
      if (navFunds == null) {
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
      // navView is a NavigationView found anywhere below the root. The nav lookups that follow are
      // also searched from the root, not from inside navView, so they succeed wherever in the tree
      // those views sit.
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

      id = R.id.not_icon;
      RelativeLayout notIcon = ViewBindings.findChildViewById(rootView, id);
      if (notIcon == null) {
        break missingId;
      }

      id = R.id.not_view;
      LinearLayout notView = ViewBindings.findChildViewById(rootView, id);
      if (notView == null) {
        break missingId;
      }

      id = R.id.passbook;
      LinearLayout passbook = ViewBindings.findChildViewById(rootView, id);
      if (passbook == null) {
        break missingId;
      }

      id = R.id.play_starline;
      LinearLayout playStarline = ViewBindings.findChildViewById(rootView, id);
      if (playStarline == null) {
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

      id = R.id.starline;
      TextView starline = ViewBindings.findChildViewById(rootView, id);
      if (starline == null) {
        break missingId;
      }

      id = R.id.support;
      LinearLayout support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      // A view nested inside swiperefresh is still reached by later lookups, because findViewById
      // on each child of the root searches that child's whole subtree.
      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.telegram;
      CardView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.telegramTv;
      TextView telegramTv = ViewBindings.findChildViewById(rootView, id);
      if (telegramTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_galidisawar;
      TextView tvGalidisawar = ViewBindings.findChildViewById(rootView, id);
      if (tvGalidisawar == null) {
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

      id = R.id.wallet;
      ImageView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.whatsAppHelp;
      TextView whatsAppHelp = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppHelp == null) {
        break missingId;
      }

      id = R.id.withdrawFoundCard;
      CardView withdrawFoundCard = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFoundCard == null) {
        break missingId;
      }

      id = R.id.withdrawFoundTv;
      TextView withdrawFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFoundTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again for the root
      // argument and drawer repeats the same object, so the constructor receives the root twice.
      return new ActivityMainBinding((DrawerLayout) rootView, Whatsapp, addFouund, addFouundTv,
          addMoneyIcon, addMoneyTx, balaceView, bottomBar, callTv, cardAddFund, cardWhatsapp,
          cardWithdrawFund, cvGalidisawar, cvStarline, drawer, funds, galiBig, imageSlider, layHome,
          layStarLine, layoutWhatsAppHelp, llLayout, loadingGif, myBids, navCharts,
          navChooseLanguage, navDrawer, navFunds, navHowToPlay, navLogOut, navPassbook, navSettings,
          navView, navmyBids, navshareApp, notIcon, notView, passbook, playStarline, rvGame,
          siteName, starline, support, swiperefresh, telegram, telegramTv, toolbar, tvBalance,
          tvGalidisawar, userMobile, userName, wallet, whatsAppHelp, withdrawFoundCard,
          withdrawFoundTv);
    }
    // Reached only through a break, so id holds the first view that was not found. The name has
    // the form package:id/entry, for example com.dorlelin.kalyanapp:id/Whatsapp, which
    // points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind get no compile-time
    // reminder. For example, a layout without telegramTv fails here with a message ending in
    // id/telegramTv, after every earlier lookup succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
