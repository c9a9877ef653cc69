package app.ui.dialog;

public class WheelSelectListener implements c.f.c.b_2 {

    public final WheelPickerDialog picker;

    public WheelSelectListener(WheelPickerDialog wp) {
        picker = wp;
    }

    @Override
    public void a(int index) {
        picker.selectedIndex = index;
    }
}
