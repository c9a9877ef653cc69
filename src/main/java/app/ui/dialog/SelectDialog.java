/*
 * Builds a full-screen selection dialog that cannot be cancelled, with seven option views plus
 * cancel and confirm views, and gives each view its own click listener that receives this dialog.
 * Options whose codes "1" to "7" appear in the preselected array start out selected: their public
 * selectedN flag is set and they get the yellow background. These public flags are the state the
 * listeners share, and the confirm listener reads them to build the comma-joined result passed to
 * OnSelectListener.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.control.parent.R;

public class SelectDialog extends BaseDialog {
    public View rootView;
    public TextView option1;
    public TextView option2;
    public TextView option3;
    public TextView option4;
    public TextView option5;
    public TextView option6;
    public TextView option7;
    public TextView cancelButton;
    public TextView confirmButton;
    /**
     * Each flag marks whether the option with the same number is chosen; here they are set only
     * from preselected, and the confirm listener turns each true flag into its code.
     */
    public boolean selected1;
    public boolean selected2;
    public boolean selected3;
    public boolean selected4;
    public boolean selected5;
    public boolean selected6;
    public boolean selected7;
    public String[] preselected;
    public OnSelectListener listener;
    /**
     * A null or empty preselected array leaves every option unselected.
     */
    public SelectDialog(String[] preselected, OnSelectListener listener) {
        super();
        this.preselected = preselected;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        // Requesting no title has to happen before the dialog's content is added, which is why it
        // runs first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        ViewGroup container = window.findViewById(android.R.id.content);
        // Inflated without attaching, since the view is returned and the framework places it.
        rootView = inflater.inflate(R.layout.dialog_select, container, false);
        // Partly transparent black backdrop behind the layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
        // Stretches the window over the whole screen so the backdrop covers it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Back presses and outside touches do not close the dialog, so closing is left to the
        // click handlers.
        setCancelable(false);
        option1 = rootView.findViewById(R.id.option_1);
        option2 = rootView.findViewById(R.id.option_2);
        option3 = rootView.findViewById(R.id.option_3);
        option4 = rootView.findViewById(R.id.option_4);
        option5 = rootView.findViewById(R.id.option_5);
        option6 = rootView.findViewById(R.id.option_6);
        option7 = rootView.findViewById(R.id.option_7);
        // The layout ids option_8 and option_9 serve as the cancel and confirm views.
        cancelButton = rootView.findViewById(R.id.option_8);
        confirmButton = rootView.findViewById(R.id.option_9);
        option1.setOnClickListener(new MondayClickListener(this));
        option2.setOnClickListener(new TuesdayClickListener(this));
        option3.setOnClickListener(new WednesdayClickListener(this));
        option4.setOnClickListener(new ThursdayClickListener(this));
        option5.setOnClickListener(new FridayClickListener(this));
        option6.setOnClickListener(new SaturdayClickListener(this));
        option7.setOnClickListener(new SundayClickListener(this));
        cancelButton.setOnClickListener(new SelectCancelClickListener(this));
        confirmButton.setOnClickListener(new SubmitClickListener(this));
        // Each entry is matched against the seven codes, so {"3","5"} marks options 3 and 5.
        // Unknown codes are ignored, repeats set the same state again, and a null entry throws
        // because equals is called on it.
        if (preselected != null && preselected.length != 0) {
            for (int i = 0; i < preselected.length; ++i) {
                if (preselected[i].equals("1")) {
                    selected1 = true;
                    option1.setBackgroundResource(R.drawable.shape_select_yellow);
                }
                if (preselected[i].equals("2")) {
                    selected2 = true;
                    option2.setBackgroundResource(R.drawable.shape_select_yellow);
                }
                if (preselected[i].equals("3")) {
                    selected3 = true;
                    option3.setBackgroundResource(R.drawable.shape_select_yellow);
                }
                if (preselected[i].equals("4")) {
                    selected4 = true;
                    option4.setBackgroundResource(R.drawable.shape_select_yellow);
                }
                if (preselected[i].equals("5")) {
                    selected5 = true;
                    option5.setBackgroundResource(R.drawable.shape_select_yellow);
                }
                if (preselected[i].equals("6")) {
                    selected6 = true;
                    option6.setBackgroundResource(R.drawable.shape_select_yellow);
                }
                if (preselected[i].equals("7")) {
                    selected7 = true;
                    option7.setBackgroundResource(R.drawable.shape_select_yellow);
                }
            }
        }
        return rootView;
    }

    /**
     * Receives the selected codes in ascending order joined by commas, such as "2,5".
     */
    public static interface OnSelectListener {
        void onSelect(String s);
    }
}
