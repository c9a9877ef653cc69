/*
 * Parses a ChildInfo from the JSON string extra "childInfo", shows its name, and draws its childId
 * as a QR code of QR_SIZE pixels per side. QRCodeWriter produces a BitMatrix, and toBitmap
 * converts it into a bitmap with one pixel per matrix cell.
 */
package com.control.parent.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.ChildInfo;
import app.ui.base.BaseActivity;

import com.control.parent.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.apache.thrift.ThriftUtil;

/**
 * Shows the QR code of a child's id, which the child's device scans to bind. The child comes in
 * the extra "childInfo".
 */
public class QRCodeActivity extends BaseActivity {
    public static final int QR_SIZE = 600;
    public ChildInfo childInfo;
    public ImageView qrImage;
    public TextView nameText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void initView() {
        qrImage = findViewById(R.id.qr_code_image);
        nameText = findViewById(R.id.qr_code_name);
    }

    @Override
    public void initData() {
        childInfo = ThriftUtil.fromJson(getIntent().getStringExtra("childInfo"), ChildInfo.class);
        nameText.setText(childInfo.name);
        try {
            // The size is passed as both width and height, so the matrix, and the bitmap built
            // from it, comes out square at QR_SIZE, 600, or larger.
            qrImage.setImageBitmap(toBitmap(new QRCodeWriter().encode(childInfo.childId, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)));
        } catch (WriterException e) {
            // If encoding throws, the image is cleared and the name set just before still shows.
            qrImage.setImageBitmap(null);
        }
    }

    public static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major buffer: pixel (x, y) sits at y * width + x. For width 600, the pixel (2, 1)
        // lands at index 602.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // ARGB_8888 keeps the opaque BLACK and WHITE values exactly as written.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
