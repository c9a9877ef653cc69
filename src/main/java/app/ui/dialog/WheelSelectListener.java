/*
 * Copies each index the picker wheel reports into WheelPickerDialog.selectedIndex, so the picker
 * always holds its latest selection.
 */
package app.ui.dialog;

public class WheelSelectListener implements com.contrarywind.listener.OnItemSelectedListener {

    public final WheelPickerDialog picker;

    public WheelSelectListener(WheelPickerDialog wp) {
        picker = wp;
    }

    @Override
    public void onItemSelected(int index) {
        picker.selectedIndex = index;
    }
}
