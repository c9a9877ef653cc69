package app.ui.dialog;

/**
 * Base for the app's dialogs. show swallows any Throwable, so a failed show leaves no trace.
 */
public class BaseDialog extends b.k.a.b_2 {

    // Adds this dialog to the given fragment manager and commits; failures are ignored
    public void show(b.k.a.h manager, String tag) {
        try {
            j=false;
            k_3=true;
            // The manager must be a b.k.a.i. Other types throw ClassCastException, which is then
            // swallowed.
            b.k.a.i activity = (b.k.a.i) manager;
            b.k.a.o transaction = new b.k.a.a_2(activity);
            transaction.a(0, this, tag, 1);
            transaction.a();
        } catch (Throwable e) {
        }
    }


}
