/*
 * Closes resources and reads streams without checked failures leaking out of closeQuietly.
 */
package device.info;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.sdk.core.config.values.Constants;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class IoUtils {

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte[] buffer = new byte[8024];
        while (true) {
            int readBytes = inputStream.read(buffer);
            // A read of zero bytes also ends the loop, as does end of stream.
            if (readBytes <= 0) {
                break;
            }
            bout.write(buffer, 0, readBytes);
        }
        return bout.toByteArray();
    }

    // Other objects are closed through a reflective call
    public static void closeQuietly(Object obj) {
        try {
            if (null == obj) {
                return;
            } else if (obj instanceof Closeable) {
                ((Closeable) obj).close();
                return;
            } else if (obj instanceof Cursor) {
                ((Cursor) obj).close();
                return;
            } else if (obj instanceof SQLiteDatabase) {
                ((SQLiteDatabase) obj).close();
                return;
            }
            // Any other type is closed by reflectively calling a declared no-argument method named
            // by Constants.CLOSE_METHOD.
            obj.getClass().getDeclaredMethod(Constants.CLOSE_METHOD).invoke(obj);
        } catch (Throwable throwable) {
            // Every failure, including a missing method, is printed and not rethrown.
            throwable.printStackTrace();
        }
    }

}
