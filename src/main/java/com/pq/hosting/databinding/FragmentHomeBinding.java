// View binding of res/layout/fragment_home.xml as the view-binding generator writes it;
// the build runs no view-binding generator, so it is kept in the source.
package com.pq.hosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.pq.hosting.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for the home screen under a CoordinatorLayout root. Three included cards become nested
 * bindings; appBarLayout and select_server_card are required but not kept.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * connectionInfo and ipInfo use the same binding class. Only their ids, connection_info and
   * ip_info, tell them apart.
   */
  @NonNull
  public final HomeInfoCardBinding connectionInfo;

  @NonNull
  public final HomeInfoCardBinding ipInfo;

  @NonNull
  public final HomeTrialCardBinding trialInfo;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView downloadSpeed;

  /**
   * firstIndicator is a TextView while secondIndicator is a MaterialCardView; the names do not
   * imply matching types.
   */
  @NonNull
  public final TextView firstIndicator;

  @NonNull
  public final MaterialCardView secondIndicator;

  @NonNull
  public final LinearLayout serverLayout;

  @NonNull
  public final RecyclerView serverList;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final MaterialCardView subscriptionCard;

  @NonNull
  public final MaterialCardView sheetContent;

  @NonNull
  public final MaterialCardView startTrialCard;

  @NonNull
  public final LinearLayout subscriptionActiveLayout;

  @NonNull
  public final LinearLayout subscriptionInactiveLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView timer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * toolbar and toolbarSheet are both Toolbar, found by ids toolbar and toolbar_sheet.
   */
  @NonNull
  public final Toolbar toolbarSheet;

  @NonNull
  public final TextView uploadSpeed;

  @NonNull
  public final TextView vpnStatus;

  /**
   * Twenty-three positional arguments, many sharing a type: six TextViews, four MaterialCardViews,
   * three LinearLayouts, two Toolbars and two HomeInfoCardBindings. A swap within a type still
   * compiles.
   */
  public FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull HomeInfoCardBinding connectionInfo, @NonNull HomeInfoCardBinding ipInfo, @NonNull HomeTrialCardBinding trialInfo, @NonNull ImageView countryFlag, @NonNull TextView downloadSpeed, @NonNull TextView firstIndicator, @NonNull MaterialCardView secondIndicator, @NonNull LinearLayout serverLayout, @NonNull RecyclerView serverList, @NonNull TextView serverName, @NonNull SearchView searchBar, @NonNull MaterialCardView subscriptionCard, @NonNull MaterialCardView sheetContent, @NonNull MaterialCardView startTrialCard, @NonNull LinearLayout subscriptionActiveLayout, @NonNull LinearLayout subscriptionInactiveLayout, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView timer, @NonNull Toolbar toolbar, @NonNull Toolbar toolbarSheet, @NonNull TextView uploadSpeed, @NonNull TextView vpnStatus) {
    this.rootView = rootView;
    this.connectionInfo = connectionInfo;
    this.ipInfo = ipInfo;
    this.trialInfo = trialInfo;
    this.countryFlag = countryFlag;
    this.downloadSpeed = downloadSpeed;
    this.firstIndicator = firstIndicator;
    this.secondIndicator = secondIndicator;
    this.serverLayout = serverLayout;
    this.serverList = serverList;
    this.serverName = serverName;
    this.searchBar = searchBar;
    this.subscriptionCard = subscriptionCard;
    this.sheetContent = sheetContent;
    this.startTrialCard = startTrialCard;
    this.subscriptionActiveLayout = subscriptionActiveLayout;
    this.subscriptionInactiveLayout = subscriptionInactiveLayout;
    this.swipeRefresh = swipeRefresh;
    this.timer = timer;
    this.toolbar = toolbar;
    this.toolbarSheet = toolbarSheet;
    this.uploadSpeed = uploadSpeed;
    this.vpnStatus = vpnStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. Inflating unattached keeps the returned view
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last looked-up id. If several views are absent, the error names the first in
    // this order.
    missingId: {
      id = R.id.connection_info;
      View connectionInfoView = ViewBindings.findChildViewById(rootView, id);
      if (connectionInfoView == null) {
        break missingId;
      }
      // The include is bound before the next lookup, and an exception from
      // HomeInfoCardBinding.bind propagates directly, not through missingId.
      HomeInfoCardBinding connectionInfo = HomeInfoCardBinding.bind(connectionInfoView);

      id = R.id.ip_info;
      View ipInfoView = ViewBindings.findChildViewById(rootView, id);
      if (ipInfoView == null) {
        break missingId;
      }
      HomeInfoCardBinding ipInfo = HomeInfoCardBinding.bind(ipInfoView);

      id = R.id.trial_info;
      View trialInfoView = ViewBindings.findChildViewById(rootView, id);
      if (trialInfoView == null) {
        break missingId;
      }
      // trial_info is bound with HomeTrialCardBinding, a different class from the two info cards.
      HomeTrialCardBinding trialInfo = HomeTrialCardBinding.bind(trialInfoView);

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.download_speed;
      TextView downloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (downloadSpeed == null) {
        break missingId;
      }

      id = R.id.first_indicator;
      TextView firstIndicator = ViewBindings.findChildViewById(rootView, id);
      if (firstIndicator == null) {
        break missingId;
      }

      id = R.id.second_indicator;
      MaterialCardView secondIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondIndicator == null) {
        break missingId;
      }

      id = R.id.server_layout;
      LinearLayout serverLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverLayout == null) {
        break missingId;
      }

      id = R.id.server_list;
      RecyclerView serverList = ViewBindings.findChildViewById(rootView, id);
      if (serverList == null) {
        break missingId;
      }

      id = R.id.server_name;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.subscription_card;
      MaterialCardView subscriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCard == null) {
        break missingId;
      }

      id = R.id.sheet_content;
      MaterialCardView sheetContent = ViewBindings.findChildViewById(rootView, id);
      if (sheetContent == null) {
        break missingId;
      }

      id = R.id.start_trial_card;
      MaterialCardView startTrialCard = ViewBindings.findChildViewById(rootView, id);
      if (startTrialCard == null) {
        break missingId;
      }

      id = R.id.subscription_active_layout;
      LinearLayout subscriptionActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionActiveLayout == null) {
        break missingId;
      }

      id = R.id.subscription_inactive_layout;
      LinearLayout subscriptionInactiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInactiveLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_sheet;
      Toolbar toolbarSheet = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSheet == null) {
        break missingId;
      }

      id = R.id.upload_speed;
      TextView uploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (uploadSpeed == null) {
        break missingId;
      }

      id = R.id.vpn_status;
      TextView vpnStatus = ViewBindings.findChildViewById(rootView, id);
      if (vpnStatus == null) {
        break missingId;
      }

      // appBarLayout and select_server_card are looked up only to require them. Each must exist
      // with its declared type, or bind throws even though no field uses it.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.select_server_card;
      MaterialCardView selectServerCard = ViewBindings.findChildViewById(rootView, id);
      if (selectServerCard == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout, or this cast throws.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, connectionInfo, ipInfo, trialInfo, countryFlag, downloadSpeed, firstIndicator, secondIndicator, serverLayout, serverList, serverName, searchBar, subscriptionCard, sheetContent, startTrialCard, subscriptionActiveLayout, subscriptionInactiveLayout, swipeRefresh, timer, toolbar, toolbarSheet, uploadSpeed, vpnStatus);
    }
    // Reached only through a break. The message carries the full resource name, in the form
    // package:id/entry.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
