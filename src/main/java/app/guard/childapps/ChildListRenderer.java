/*
 * Fills MineFragment's child list from the result of AppHelper.loadChildren. Each child becomes an
 * inflated row with gender icon, name, grade and phone, whose click handlers open QRCodeActivity
 * or ChildInfoActivity depending on whether a phone is set. The same pass sets the fragment's
 * relation icon and label from the children's relation field. A failed load, a null list or an
 * empty list shows the empty-child area instead.
 */
package app.guard.childapps;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.AppUtils;
import app.handler.DataCallback;
import app.model.ChildInfo;
import app.model.FieldNames;

import com.control.parent.App;
import com.control.parent.R;
import com.control.parent.ui.activity.ChildInfoActivity;
import com.control.parent.ui.activity.QRCodeActivity;

import java.util.Vector;

import org.apache.thrift.ThriftUtil;

public class ChildListRenderer implements DataCallback {

   final public MineFragment fragment;

   public ChildListRenderer(MineFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onResult(boolean success, Object data) {
      if (success) {
         // Old rows are removed first, so running loadData again does not duplicate children.
         fragment.childListLayout.removeAllViews();
         Vector<ChildInfo> childInfos = (Vector<ChildInfo>) data;
         if (childInfos != null && childInfos.size() > 0) {
            fragment.childListLayout.setVisibility(View.VISIBLE);
            fragment.emptyChildLayout.setVisibility(View.GONE);
            for (int i = 0; i < childInfos.size(); i++) {
               final ChildInfo ci = childInfos.get(i);
               View cell = View.inflate(App.instance, R.layout.pane_5_subchild, null);
               final ImageView icon = cell.findViewById(R.id.child_icon);
               TextView name = cell.findViewById(R.id.child_name_label);
               TextView gradeLabel = cell.findViewById(R.id.grade_label);
               LinearLayout isBindingView = cell.findViewById(R.id.pane5_isBinding);
               LinearLayout notBindingView = cell.findViewById(R.id.pane5_notBinding);
               ImageView rightView = cell.findViewById(R.id.right_icon);

               // A child with no phone is shown as not bound; any non-empty phone marks it as
               // bound.
               if (TextUtils.isEmpty(ci.phone)) {
                  notBindingView.setVisibility(View.VISIBLE);
                  isBindingView.setVisibility(View.GONE);
               } else {
                  notBindingView.setVisibility(View.GONE);
                  isBindingView.setVisibility(View.VISIBLE);
               }
               TextView phoneNumberLabel = cell.findViewById(R.id.child_phoneNumber);
               // Any sex value other than FieldNames.GENDER_MALE selects the girl icon.
               int resId = ci.sex.equals(FieldNames.GENDER_MALE)?R.mipmap.pane_5_boy_icon:R.mipmap.pane_5_girl_icon;
               icon.setImageResource(resId);
               name.setText(ci.name);
               // The numeric grade is turned into text for gradeName, so 8 shows 初二 and a value
               // outside 1 to 12 shows nothing.
               gradeLabel.setText(AppUtils.gradeName(ci.grade + ""));
               phoneNumberLabel.setText(ci.phone);
               cell.setOnClickListener(
                     new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           Intent intent;
                           // Tapping the row follows the binding state: no phone opens
                           // QRCodeActivity, otherwise ChildInfoActivity.
                           if (TextUtils.isEmpty(ci.phone)){
                           intent = new Intent(App.instance, QRCodeActivity.class);
                        }else {
                              intent = new Intent(App.instance, ChildInfoActivity.class);
                           }

                           // The child is passed as a ThriftUtil string under the childInfo extra,
                           // whichever activity is chosen.
                           intent.putExtra("childInfo", ThriftUtil.toString(ci));
                           fragment.startActivity(intent);
                        }
                     });
                  // The right icon opens ChildInfoActivity even for a child without a phone.
                  rightView.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                        Intent intent = new Intent(App.instance, ChildInfoActivity.class);

                        intent.putExtra("childInfo", ThriftUtil.toString(ci));
                        fragment.startActivity(intent);
                     }
                  });

               fragment.childListLayout.addView(cell);
               String role=ci.relation;
               // The header is rewritten for every child, so with several children it shows the
               // last one's relation; anything other than father or mother is shown as 亲属.
               if (role.equals(FieldNames.relationFather)) {
                  fragment.relationIcon.setImageResource(R.mipmap.dad_icon);
                  fragment.relationLabel.setText(ci.name + "爸爸");
               }else if (role.equals(FieldNames.relationMother)) {
                  fragment.relationIcon.setImageResource(R.mipmap.mom_icon);
                  fragment.relationLabel.setText(ci.name + "妈妈");
               }else {
                  fragment.relationIcon.setImageResource(R.mipmap.grandpa_icon);
                  fragment.relationLabel.setText(ci.name + "亲属");
               }
            }
            return;
         }
      }
      // Reached on a failed load or a null or empty list; when rows were added the method has
      // already returned.
      fragment.childListLayout.setVisibility(View.GONE);
      fragment.emptyChildLayout.setVisibility(View.VISIBLE);
   }
}
