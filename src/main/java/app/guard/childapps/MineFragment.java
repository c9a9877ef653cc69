/*
 * Builds the fragment's screen: initViews looks up the views, setListeners wires each entry to an
 * activity or browser page, and loadData refreshes the logout entry, the child list and the
 * membership line. Child rows are drawn by ChildListRenderer, which writes into this fragment's
 * public layout and header fields. The membership text depends on AppHelper.g() and on how far the
 * value of AppHelper.i() lies past the current time, with more than 50 years treated as lifetime.
 */
package app.guard.childapps;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.t.AppHelper;

import app.common.AppUtils;
import app.handler.BoolCallback;
import app.ui.dialog.LogoutDialog;

import com.control.parent.App;
import com.control.parent.R;
import com.control.parent.ui.activity.ContactActivity;
import com.control.parent.ui.activity.EmailActivity;
import com.control.parent.ui.activity.FeedBackActivity;
import com.control.parent.ui.activity.InputChildInfoActivity;
import com.control.parent.ui.activity.MemberActivity;
import com.control.parent.ui.activity.QuestionActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MineFragment extends BaseFragment {
   public RelativeLayout hotlineEntry;
   /**
    * relationIcon and relationLabel are filled by ChildListRenderer from the children's relation.
    */
   public ImageView relationIcon;
   public TextView membershipExpiryText;
   public RelativeLayout membershipLayout;
   /**
    * childListLayout and emptyChildLayout are toggled by ChildListRenderer, which leaves exactly
    * one of them visible after each render.
    */
   public LinearLayout childListLayout;
   public RelativeLayout memberEntry;
   public RelativeLayout questionEntry;
   public TextView relationLabel;
   public RelativeLayout websiteEntry;
   public RelativeLayout feedbackEntry;
   public ImageView addChildIcon;
   public TextView membershipLabel;
   public RelativeLayout emailEntry;
   public RelativeLayout contactEntry;
   public LinearLayout emptyChildLayout;
   public TextView logoutEntry;

   @Override
   public int getLayoutId() {
      return R.layout.fragment_pane5;
   }

   /**
    * Starts three separate refreshes, each writing its own views: logout visibility, the child
    * rows and the membership texts.
    */
   @Override
   public void loadData() {
      // The logout entry is offered while logged in.
      logoutEntry.setVisibility(AppHelper.isLoggedIn() ? View.VISIBLE : View.GONE);
      // A new renderer bound to this fragment rebuilds the rows each time loadData runs.
      AppHelper.loadChildren(new ChildListRenderer(this));
      AppHelper.b(
            new BoolCallback() {
               @Override
               public void onResult(boolean success) {
                  // When AppHelper.g() is false, both membership texts come from string resources
                  // and the label keeps its visibility.
                  if (!AppHelper.g()) {
                     MineFragment.this.membershipLabel.setText(
                           MineFragment.this.getString(R.string.smjf));
                     MineFragment.this.membershipExpiryText.setText(
                           MineFragment.this.getString(R.string.jfytwxzgnkl));
                  } else {
                     long expireTime = AppHelper.i();
                     long now = System.currentTimeMillis();
                     // 1,576,800,000,000 ms is 18,250 days, 50 years of 365 days; a value of
                     // AppHelper.i() ten days ahead gives about 864,000,000 ms and takes the
                     // renewal branch.
                     long diff = expireTime - now;
                     // more than 50 years left counts as a lifetime membership
                     if (diff > 1576800000000L) {
                        MineFragment.this.membershipLabel.setVisibility(View.GONE);
                        MineFragment.this.membershipExpiryText.setText("终身会员");
                     } else {
                        MineFragment.this.membershipLabel.setText("续费");
                        // A new formatter is built on each call; AppHelper.i() is read again and
                        // shown as yyyy-MM-dd followed by 到期.
                        SimpleDateFormat sdf =
                              new SimpleDateFormat("yyyy-MM-dd");
                        MineFragment.this.membershipExpiryText.setText(
                              sdf.format(new Date(AppHelper.i()))
                                    + "到期");
                     }
                  }
               }
            });
   }

   @Override
   public void setListeners() {
      // The add icon and the empty-child area both open InputChildInfoActivity.
      addChildIcon.setOnClickListener(
            new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  startActivity(new Intent(App.instance, InputChildInfoActivity.class));
               }
            });
      emptyChildLayout.setOnClickListener(
            new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  startActivity(new Intent(App.instance, InputChildInfoActivity.class));
               }
            });
      membershipLayout.setOnClickListener(
            new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  long expireTime = AppHelper.i();
                  long now = System.currentTimeMillis();
                  long diff = expireTime - now;
                  // Same 50-year threshold as loadData: a lifetime member's tap does nothing, any
                  // other state opens MemberActivity.
                  if (diff > 1576800000000L) {
                     return;
                  }
                  startActivity(new Intent(App.instance, MemberActivity.class));
               }
            });
      // Unlike membershipLayout, this entry opens MemberActivity whatever the membership state.
      memberEntry.setOnClickListener(
            new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  startActivity(new Intent(App.instance, MemberActivity.class));
               }
            });
      emailEntry.setOnClickListener(
            new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  startActivity(new Intent(App.instance, EmailActivity.class));
               }
            });
      contactEntry.setOnClickListener(
            new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  startActivity(new Intent(App.instance, ContactActivity.class));
               }
            });
      feedbackEntry.setOnClickListener(
            new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  startActivity(new Intent(App.instance, FeedBackActivity.class));
               }
            });
      questionEntry.setOnClickListener(
            new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  startActivity(new Intent(App.instance, QuestionActivity.class));
               }
            });
      // The hotline and website entries open browser pages through AppUtils rather than
      // activities.
      hotlineEntry.setOnClickListener(
            new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  AppUtils.openServiceUrl();
               }
            });
      websiteEntry.setOnClickListener(
            new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  AppUtils.openAboutUrl();
               }
            });
      logoutEntry.setOnClickListener(
            new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  // The dialog gets a LogoutListener with no methods and is shown under an empty
                  // tag.
                  LogoutDialog logoutDialog =
                        new LogoutDialog(
                              new LogoutDialog.LogoutListener() {
                              });
                  logoutDialog.show(getFragmentManager(), "");
               }
            });
   }

   /**
    * setListeners and loadData dereference these fields, so they rely on this lookup having run
    * first.
    */
   @Override
   public void initViews() {
      relationIcon = rootView.findViewById(R.id.pane_5_relation_icon);
      relationLabel = rootView.findViewById(R.id.pane_5_relation_label);
      addChildIcon = rootView.findViewById(R.id.child_add);
      childListLayout = rootView.findViewById(R.id.pane_5_list_layout);
      emptyChildLayout = rootView.findViewById(R.id.pane_5_empty_area);
      membershipLayout = rootView.findViewById(R.id.pane_5_member_layout);
      membershipExpiryText = rootView.findViewById(R.id.pane_5_vip_expire_date);
      membershipLabel = rootView.findViewById(R.id.pane_5_member_expire_label);
      memberEntry = rootView.findViewById(R.id.pane_5_member);
      emailEntry = rootView.findViewById(R.id.pane_5_email);
      feedbackEntry = rootView.findViewById(R.id.pane_5_feedback);
      contactEntry = rootView.findViewById(R.id.pane_5_contact);
      questionEntry = rootView.findViewById(R.id.pane_5_question);
      hotlineEntry = rootView.findViewById(R.id.pane_5_hotline);
      websiteEntry = rootView.findViewById(R.id.pane_5_website);
      logoutEntry = rootView.findViewById(R.id.pane_5_info_dialog);
      // The logout entry starts hidden. Its click listener in setListeners can only fire
      // after the view is made visible again.
      logoutEntry.setVisibility(View.GONE);
   }
}
