/*
 * Builds a full-screen dialog, which cannot be cancelled, for entering a verification code for a
 * child. The child arrives as JSON and is parsed once in the constructor. SendCodeClickListener
 * requests a code and starts the countdown, and SubmitCodeClickListener sends the typed code; both
 * read childInfo, codeInput and the countdown state from here.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.control.parent.R;
import app.model.ChildInfo;

import org.apache.thrift.ThriftUtil;

public class VerifyCodeDialog extends BaseDialog {

    public View rootView;
    public ChildInfo childInfo;
    public EditText codeInput;
    public TextView sendCodeText;
    /**
     * This counts the seconds left before sending is allowed again. SendCodeClickListener sets it
     * to 60, and countdownHandler counts it down to 0.
     */
    public int countdownSeconds;
    /**
     * Each message shows the current count, lowers it and reposts itself after 1000 ms; at 0 it
     * enables the send text and stops reposting. The no-argument Handler constructor binds it to
     * the looper of the thread that creates the dialog.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countdownSeconds > 0) {
                sendCodeText.setText(new StringBuilder().append("").append(countdownSeconds).append("").toString());
                countdownSeconds--;
                sendEmptyMessageDelayed(0, 1000);
            } else {
                sendCodeText.setEnabled(true);
                sendCodeText.setText("");
            }
        }
    };
    public TextView cancelButton;
    public TextView confirmButton;

    public CodeListener listener;

    public VerifyCodeDialog(String childJson, CodeListener listener) {
        childInfo = ThriftUtil.fromJson(childJson, ChildInfo.class);
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window w = dialog.getWindow();
        ViewGroup parent = w.findViewById(android.R.id.content);
        rootView = inflater.inflate(R.layout.dialog_report_code_verify, parent, false);
        w.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(false);

        cancelButton = rootView.findViewById(R.id.buttonCancel);
        confirmButton = rootView.findViewById(R.id.buttonConfirm);
        codeInput = rootView.findViewById(R.id.textCodeInput);
        sendCodeText = rootView.findViewById(R.id.textSendCode);

        sendCodeText.setOnClickListener(new SendCodeClickListener(this));
        cancelButton.setOnClickListener(new VerifyCodeCancelListener(this));
        confirmButton.setOnClickListener(new SubmitCodeClickListener(this));

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Passing null drops every pending tick, so the handler stops touching sendCodeText once
        // the dialog is closed.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    public interface CodeListener {
    }
}
