/*
 * Returns a new Logger on every call; nothing is cached or shared.
 */
package app.sdk.core.util.log;

public class LoggerFactory {
    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }
}
